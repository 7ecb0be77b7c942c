/*
 * Builds the shared frame of the main screens. onCreate lays out activity_main, inflates the
 * subclass's own layout (the one passed to the constructor) into its view stub, then installs the
 * toolbar and a drawer toggle. The three drawer entries share one click listener, which closes the
 * drawer and opens the matching screen through Utilities. setTitleActivity and
 * setProfileInfoInDrawer look up views, so they only work once onCreate has run. The drawer texts
 * come from the inherited profile field.
 */
package com.calrovel.android.vapp.ui;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.calrovel.android.vapp.R;
import com.calrovel.android.vapp.ui.transaction.ListTransactionActivity;
import com.calrovel.android.vapp.ui.transaction.PendingNotificationListActivity;
import com.calrovel.android.vapp.utils.Utilities;

/**
 * Base of the main screens: a toolbar, the screen's content and a navigation drawer with the
 * member's name and balance.
 */
public class AbstractCalrovelMainActivity extends AbstractCalrovelActivity {

    protected int contentViewResID;
    protected Toolbar toolBar;
    protected DrawerLayout drawerLayout;

    /**
     * The system creates activities through a public no-argument constructor, so each subclass
     * needs one that calls this with its layout.
     */
    public AbstractCalrovelMainActivity(@LayoutRes int layoutResID) {
        contentViewResID = layoutResID;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewStub viewStubIncludeContent = findViewById(R.id.viewstub_include_content);
        // The stub exists only inside activity_main, so it can be set and inflated only after
        // setContentView. Inflating replaces the stub with the subclass layout.
        viewStubIncludeContent.setLayoutResource(contentViewResID);
        viewStubIncludeContent.inflate();
        toolBar = findViewById(R.id.toolbar);
        setSupportActionBar(toolBar);
        // The built-in title is hidden because setTitleActivity writes to the toolbar's own
        // toolbar_title view instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolBar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // syncState matches the toolbar's drawer icon to whether the drawer is open or closed. The
        // toggle also opens and closes the drawer from that icon.
        toggle.syncState();
        View.OnClickListener navigationListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(v.getId());
            }
        };
        findViewById(R.id.nav_overview).setOnClickListener(navigationListener);
        findViewById(R.id.nav_activity).setOnClickListener(navigationListener);
        // Only these three entries are wired. navigateTo closes the drawer for every click, even
        // when an id matches no case and nothing is opened.
        findViewById(R.id.nav_pending_notifications).setOnClickListener(navigationListener);
    }

    public void setTitleActivity(String title) {
        TextView mTitle = toolBar.findViewById(R.id.toolbar_title);
        mTitle.setText(title);
    }

    public void setProfileInfoInDrawer() {
        ((TextView) findViewById(R.id.drawer_member_name)).setText(profile.getFullName());
        ((TextView) findViewById(R.id.drawer_member_balance)).setText(profile.getCalrovelBalance());
    }

    private void navigateTo(int itemId) {
        drawerLayout.closeDrawer(GravityCompat.START);
        switch (itemId) {
            case R.id.nav_overview:
                Utilities.goToOverview(this);
                break;
            case R.id.nav_activity:
                Utilities.goToActivity(this, ListTransactionActivity.class, false);
                break;
            case R.id.nav_pending_notifications:
                Utilities.goToActivity(this, PendingNotificationListActivity.class, false);
                break;
        }
    }
}
