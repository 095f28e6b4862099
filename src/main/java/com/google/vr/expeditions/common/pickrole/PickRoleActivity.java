/*
 * Lets the user pick the master or follower role. Follower is applied at once. Master needs an
 * account, so when none is stored it opens an account chooser and, on success, runs
 * AccountSetupTask. If no chooser activity exists, it checks Play services and shows either a
 * resolution dialog or an error toast.
 */
package com.google.vr.expeditions.common.pickrole;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import unnamed.AccountPickerIntents;
import unnamed.AccountSetupTask;
import unnamed.BaseActivity;
import unnamed.CommonUtils;
import unnamed.PlayServicesAvailability;
import unnamed.RolePreferences;
import unnamed.Strings;

public class PickRoleActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(CommonUtils.pickRoleLayout);
        findViewById(CommonUtils.masterRoleButton).setOnClickListener(this);
        findViewById(CommonUtils.followerRoleButton).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == CommonUtils.masterRoleButton) {
            if (RolePreferences.get(this).hasAccount()) {
                applyRole(true);
            } else {
                try {
                    // Request code 4910 routes the chooser's answer to the matching branch in
                    // onActivityResult.
                    startActivityForResult(AccountPickerIntents.newChooseAccountIntent(true), 4910);
                } catch (ActivityNotFoundException e) {
                    ensurePlayServices();
                }
            }
        } else if (v.getId() == CommonUtils.followerRoleButton) {
            applyRole(false);
        }
    }

    public final void applyRole(boolean asMaster) {
        // Only when home opened this screen and the role is unchanged does it just finish. For
        // example, an activity launched from home while already master, with master chosen, only
        // finishes. Any other case stores the role and restarts home.
        if (!(getIntent().getExtras().getBoolean("extra_key_launched_by_home_activity") && RolePreferences.isMaster(this) == asMaster)) {
            RolePreferences.setMaster(this, asMaster);
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing home activity in the task
            // is reused and the activities above it are cleared.
            startActivity(CommonUtils.createHomeIntent(this).addFlags(67108864));
        }
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 4910) {
            // -1 is Activity.RESULT_OK. Any other chooser result, including cancel, shows the
            // sign-in failure toast.
            if (resultCode == -1) {
                String accountName = data.getStringExtra("authAccount");
                new AccountSetupTask(this, this, accountName, accountName).execute(new Void[0]);
            } else {
                Toast.makeText(this, Strings.signInFailedMessage, 1).show();
            }
        } else if (requestCode == 4911 && resultCode == 0) {
            showError();
        }
    }

    public final void ensurePlayServices() {
        PlayServicesAvailability availability = PlayServicesAvailability.INSTANCE;
        int resultCode = availability.checkAvailability(this);
        if (resultCode != 0) {
            if (availability.isUserResolvableError(resultCode)) {
                PlayServicesAvailability.createErrorDialog(this, resultCode, 4911).show();
            } else {
                showError();
            }
        }
    }

    private final void showError() {
        Toast.makeText(this, Strings.playServicesErrorMessage, 1).show();
    }
}
