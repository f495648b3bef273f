/*
 * Holds one list row's four strings, which the constructor sets and nothing changes afterwards.
 * The no field has no getter, so only topic, note and link can be read back.
 */
package com.cyvalia.lenovo.amazonweservises;

/**
 * One row of a category list: the topic, its note, its 1-based number and the page it opens.
 */
public class Tutorial {
    private String topic, txtt, no, link;

    public Tutorial(String topic, String txtt, String no, String link) {
        this.topic = topic;
        this.txtt = txtt;
        this.no = no;
        this.link = link;
    }

    public String getTopic() {
        return topic;
    }

    public String getTxtt() {
        return txtt;
    }

    public String getLink() {
        return link;
    }
}
