/* Stand-in for the AdColony SDK's zone (see AdColony), handed to a request that is not filled. */
package com.adcolony.sdk;

public class AdColonyZone {
}
