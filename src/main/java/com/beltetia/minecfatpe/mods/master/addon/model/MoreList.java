package com.beltetia.minecfatpe.mods.master.addon.model;

/**
 * One "more apps" entry: the text shown, the address of its image and the link that a tap opens.
 */
public class MoreList {

    private String html_url;
    private String avatar_url;
    private String psl_url;

    public MoreList(String html_url, String avatar_url, String psl_url) {
        this.html_url = html_url;
        this.avatar_url = avatar_url;
        this.psl_url = psl_url;
    }

    public String getHtml_url() {
        return html_url;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getPsl_url() {
        return psl_url;
    }
}
