/*
 * Lists the categories from AppState and, when one is tapped, puts a TabFragment for it into the
 * container on the back stack. The list stays hidden while the back stack holds any entry.
 * AppState.init must run before the adapter is built, because init is what assigns the categories
 * list the adapter is given.
 */
package com.smile.studio.kaomojikeyboard;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import bth.com.kaomojikeyboard.R;

import com.smile.studio.kaomojikeyboard.adapter.MenuAdapter;
import com.smile.studio.kaomojikeyboard.fragment.TabFragment;
import com.smile.studio.kaomojikeyboard.model.AppState;
import com.smile.studio.kaomojikeyboard.model.Category;

import unnamed.RecyclerItemClickListener;

/**
 * The launcher screen: lists the categories, and a tapped one shows its tabs in place of the menu
 * until Back.
 */
public class MainActivity extends FragmentActivity implements FragmentManager.OnBackStackChangedListener {

    private RecyclerView menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs on every creation, including recreation, so the database session is reopened and
        // the categories are rebuilt each time.
        AppState.getInstance().init(this);
        final MenuAdapter adapter = new MenuAdapter(this, AppState.getInstance().categories);
        this.menu = findViewById(R.id.menu);
        this.menu.setLayoutManager(new LinearLayoutManager(this));
        this.menu.setAdapter(adapter);
        this.menu.addOnItemTouchListener(new RecyclerItemClickListener(this, this.menu, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Category category = adapter.getItem(position);
                // Set in the shared state before the transaction, so it is already in place when
                // the fragment is created.
                AppState.getInstance().currentCategory = category;
                // addToBackStack makes Back pop this replace, and the pop brings the list back
                // through onBackStackChanged.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, TabFragment.newInstance(category, AppState.getInstance().categories))
                        .addToBackStack(null)
                        .commit();
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        // Called once by hand, because a back stack restored by super.onCreate after recreation
        // fires no change event but must still hide the list.
        onBackStackChanged();
    }

    @Override
    public void onBackStackChanged() {
        // The list shows only when no category is open. After one tap the count is 1 and the list
        // is GONE; Back returns the count to 0 and the list to VISIBLE.
        this.menu.setVisibility(getSupportFragmentManager().getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
