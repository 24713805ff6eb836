/*
 * Shows AboutActivity's text page with the privacy title and text, assigned before onCreate reads
 * them.
 */
package com.ralrirex.app_advertise.openMenu;

import com.ralrirex.app_advertise.R;

public class PrivacyPolicyActivity extends AboutActivity {
    {
        title = R.string.title_privacy;
        text = R.string.page_privacy;
    }
}
