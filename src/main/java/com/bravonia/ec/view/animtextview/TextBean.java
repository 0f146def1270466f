/*
 * Holds two strings, prefixt and content, which the constructor sets together and the getters and
 * setters read or replace one at a time.
 */
package com.bravonia.ec.view.animtextview;

public class TextBean {
    String prefixt;
    String content;

    public TextBean(String prefixt, String content) {
        this.prefixt = prefixt;
        this.content = content;
    }

    public String getPrefixt() {
        return prefixt;
    }

    public void setPrefixt(String prefixt) {
        this.prefixt = prefixt;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
