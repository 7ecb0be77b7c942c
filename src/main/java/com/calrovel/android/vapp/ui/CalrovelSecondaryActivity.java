/*
 * Screen shell that fills a shared secondary layout and places the subclass's own content layout
 * into its ViewStub. It then installs the toolbar as the action bar, hides the default title and
 * shows the back arrow. Subclasses pass their content layout through the constructor and may later
 * change the up icon or set the title in the custom toolbar text view.
 */
package com.calrovel.android.vapp.ui;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.Toolbar;
import android.view.ViewStub;
import android.widget.TextView;

import com.calrovel.android.vapp.R;

public class CalrovelSecondaryActivity extends AbstractCalrovelActivity {

    /**
     * Layout id given by the subclass constructor; onCreate inflates it in place of the stub.
     */
    protected int contentViewResID;

    protected Toolbar toolBar;

    public CalrovelSecondaryActivity(@LayoutRes int layoutResID) {
        contentViewResID = layoutResID;
    }

    /**
     * super.onCreate runs first so injection is done. The stub can only be found after
     * setContentView, and getSupportActionBar returns the toolbar only after setSupportActionBar.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secondary);
        ViewStub viewStubIncludeContent = findViewById(R.id.viewstub_include_content);
        viewStubIncludeContent.setLayoutResource(contentViewResID);
        // A ViewStub can be inflated only once, so this step belongs in onCreate alone.
        viewStubIncludeContent.inflate();
        toolBar = findViewById(R.id.toolbar);
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Needs onCreate to have installed the action bar first, or getSupportActionBar has nothing to
     * return.
     */
    protected void changeIconAppBar(int iconResID){
        getSupportActionBar().setHomeAsUpIndicator(iconResID);
    }

    /**
     * Writes into the toolbar's own title view, because the built-in action bar title is hidden.
     * It must run after onCreate has assigned toolBar.
     */
    public void setTitleActivity(String title){
        TextView mTitle = toolBar.findViewById(R.id.toolbar_title);
        mTitle.setText(title);
    }
}
