/*
 * Inflates activity_setting and gives clicks on its three views to ClickHandler objects, each
 * built with this activity and a type number. onViewClick then chooses the action from the id of
 * the clicked view.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.valtaza.more.about.DefAboutActivity;

import app.ui.callbacks.ClickHandler;

import flc.ast.R;

/**
 * Settings from the home screen: about, and the VIP purchase.
 */
public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.settingBack).setOnClickListener(new ClickHandler(this, 25));
        findViewById(R.id.settingAbout).setOnClickListener(new ClickHandler(this, 25));
        // ClickHandler type 28 starts the purchase through UserSysEventProxy.payEvent.
        findViewById(R.id.settingPay).setOnClickListener(new ClickHandler(this, 28));
    }

    // ClickHandler type 25: back, or the about page.
    public static void onViewClick(SettingActivity activity, View view) {
        // Matching on the id lets one method serve both the back view and the about view; a click
        // from any other id does nothing.
        int id = view.getId();
        if (id == R.id.settingBack) {
            activity.onBackPressed();
        } else if (id == R.id.settingAbout) {
            activity.startActivity(new Intent(activity, DefAboutActivity.class));
        }
    }
}
