/*
 * Keeps one process-wide instance holding the database session, the categories read from the
 * kaomoji.json asset, and the picked category. init parses the whole asset and reopens the
 * session. It seeds the CONTENT table only when the table has no rows, so later calls leave
 * existing rows untouched but still rebuild the category list.
 */
package com.smile.studio.kaomojikeyboard.model;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * The app's shared state: the database session, the categories of the menu and the picked one.
 */
public class AppState {

    private static final AppState instance = new AppState();

    public Category currentCategory;
    public DaoSession daoSession;
    public ArrayList<Category> categories;

    public static AppState getInstance() {
        return instance;
    }

    /**
     * Opens the database, fills it from the data file when it is empty, and reads the categories.
     */
    public void init(Context context) {
        try (Scanner scanner = new Scanner(context.getAssets().open("kaomoji.json"), "UTF-8")) {
            // The \A delimiter makes next() return the whole stream as one token.
            JSONArray data = new JSONObject(scanner.useDelimiter("\\A").next()).getJSONArray("categories");
            // Closes the database of an earlier init, so repeated calls (one per activity
            // creation) don't leave it open.
            if (this.daoSession != null) {
                this.daoSession.getDatabase().close();
            }
            this.daoSession = new DaoMaster(new DaoMaster.OpenHelper(context, "kaomoji.db").getWritableDb()).newSession();
            // Decided once before the loop. When rows already exist, the inner loop runs zero
            // times, but every category is still added.
            boolean empty = this.daoSession.getContentDao().count() == 0;
            ArrayList<Content> rows = new ArrayList<Content>();
            this.categories = new ArrayList<Category>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                Category category = new Category(item.getInt("id"), item.getString("name"), item.getString("thumbnail"));
                this.categories.add(category);
                JSONArray kaomoji = item.getJSONArray("kaomoji");
                for (int j = 0; empty && j < kaomoji.length(); j++) {
                    JSONObject row = kaomoji.getJSONObject(j);
                    // A null id leaves the key for the database to assign on insert.
                    rows.add(new Content(null, category.getId(), row.getString("text"), row.getString("status")));
                }
            }
            // Writes all rows in one transaction; an empty list writes nothing.
            this.daoSession.getContentDao().insertInTx(rows);
        } catch (IOException | JSONException e) {
            // A missing asset or malformed JSON is rethrown unchecked to the caller.
            throw new IllegalStateException(e);
        }
    }
}
