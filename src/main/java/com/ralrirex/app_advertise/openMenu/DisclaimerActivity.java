/*
 * Shows AboutActivity's text page with the disclaimer title and text, assigned before onCreate
 * reads them.
 */
package com.ralrirex.app_advertise.openMenu;

import com.ralrirex.app_advertise.R;

public class DisclaimerActivity extends AboutActivity {
    {
        title = R.string.title_disclaimer;
        text = R.string.page_disclaimer;
    }
}
