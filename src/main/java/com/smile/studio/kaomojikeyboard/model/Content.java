/*
 * Holds one kaomoji with its row id, category id, text and status flag. ContentDao reads and
 * writes the fields directly, and only the text is exposed.
 */
package com.smile.studio.kaomojikeyboard.model;

/**
 * One kaomoji row of the CONTENT table; only rows whose status is "0" are shown.
 */
public class Content {

    Long id;
    int categoryId;
    String text;
    String status;

    public Content(Long id, int categoryId, String text, String status) {
        this.id = id;
        this.categoryId = categoryId;
        this.text = text;
        this.status = status;
    }

    public String getText() {
        return this.text;
    }
}
