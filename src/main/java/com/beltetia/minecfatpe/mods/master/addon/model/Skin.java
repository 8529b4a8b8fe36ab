package com.beltetia.minecfatpe.mods.master.addon.model;

/**
 * One skin of the list: its name and the address of its image.
 */
public class Skin {

    private String nama_skin;
    private String view_skin;

    public Skin(String nama_skin, String view_skin) {
        this.nama_skin = nama_skin;
        this.view_skin = view_skin;
    }

    public String getNama_skin() {
        return nama_skin;
    }

    public String getView_skin() {
        return view_skin;
    }
}
