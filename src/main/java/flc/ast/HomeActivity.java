/*
 * Shows the home screen, with two tab fragments in one container and four buttons. onCreate adds
 * both fragments at once and hides the file-manage one, so the daily-tool tab shows first. The
 * tabs then swap which fragment is shown with show and hide, keeping both fragments added instead
 * of replacing them, and each other button opens one activity.
 */
package flc.ast;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.FileTransferActivity;
import flc.ast.activity.HardwareInfoActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.fragment.DailyToolFragment;
import flc.ast.fragment.FileManageFragment;

/**
 * The home screen: the daily-tools and file-manage tabs, and buttons for send, receive, hardware
 * info and settings.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Kept in fields so onClick can show and hide the same instances that onCreate added.
     */
    private Fragment dailyToolFragment;
    private Fragment fileManageFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        dailyToolFragment = new DailyToolFragment();
        fileManageFragment = new FileManageFragment();
        // Both fragments go into the same container in one commit, with the second one hidden, so
        // only the hidden state decides which one is seen.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.homeContainer, dailyToolFragment)
                .add(R.id.homeContainer, fileManageFragment)
                .hide(fileManageFragment)
                .commit();
        findViewById(R.id.homeDailyTab).setOnClickListener(this);
        findViewById(R.id.homeFileTab).setOnClickListener(this);
        findViewById(R.id.homeSendBtn).setOnClickListener(this);
        findViewById(R.id.homeReceiveBtn).setOnClickListener(this);
        findViewById(R.id.homeHardwareBtn).setOnClickListener(this);
        findViewById(R.id.homeSettingBtn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click on a view with none of these ids does nothing.
        int id = v.getId();
        if (id == R.id.homeDailyTab) {
            // Show and hide go in one transaction, so both changes commit together; tapping the
            // tab that is already shown just applies the same state again.
            getSupportFragmentManager().beginTransaction().show(dailyToolFragment).hide(fileManageFragment).commit();
        } else if (id == R.id.homeFileTab) {
            getSupportFragmentManager().beginTransaction().show(fileManageFragment).hide(dailyToolFragment).commit();
        } else if (id == R.id.homeSendBtn) {
            startActivity(new Intent(this, FileTransferActivity.class));
        } else if (id == R.id.homeReceiveBtn) {
            startActivity(new Intent(this, FileScanQrActivity.class));
        } else if (id == R.id.homeHardwareBtn) {
            startActivity(new Intent(this, HardwareInfoActivity.class));
        } else if (id == R.id.homeSettingBtn) {
            startActivity(new Intent(this, SettingActivity.class));
        }
    }
}
