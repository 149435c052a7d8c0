/*
 * Measures ambient noise with AudioRecorder while it records to a temporary mp3 in myTemp. Once
 * the microphone permission is granted, RecordPermissionCallback calls startTest, which starts
 * recording and the mTaskUpdateTime loop. Every 100 ms that loop turns the recorder's peak
 * amplitude into a level, rotates the pointer, stores the level in samples and shows the maximum
 * and average. The hasRecord flag, and removing the pending callback, stop the loop, either from
 * the button or in onStop. onDestroy deletes the temporary folder.
 */
package flc.ast.activity;

import android.Manifest;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityNoiseBinding;
import app.ast.utils.AudioRecorder;

import java.util.ArrayList;
import java.util.Collections;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class NoiseActivity extends BaseAc<ActivityNoiseBinding> {

    /**
     * Created once in initView and reused for every measurement, with a new output file set on
     * each start.
     */
    private AudioRecorder mRecorder;
    private boolean hasRecord = false;
    /**
     * Levels from the current measurement, cleared on each successful start.
     */
    private ArrayList<Integer> samples = new ArrayList<>();
    /**
     * The latest level, which is the peak amplitude divided by 90.
     */
    float volume = 10000;
    private Handler mHandler;

    @Override
    public int onCreate() {
        return R.layout.activity_noise;
    }

    @Override
    public void initView() {
        mDataBinding.ivNoiseBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvStartCheck.setOnClickListener(this);
        mRecorder = new AudioRecorder();
        mRecorder.recording = false;
        mHandler = new Handler();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvStartCheck) {
            // While a measurement runs the button stops it. Otherwise it asks for the microphone
            // permission, which leads to startTest.
            if (hasRecord) {
                hasRecord = false;

                stopTime();
                mRecorder.stop();

                mDataBinding.tvStartCheck.setText(R.string.check_start);
            } else {
                getPermission();
            }
        }
    }

    // ClickHandler type 18: the back button.
    public static void goBack(NoiseActivity activity, View view) {
        activity.onBackPressed();
    }

    // RecordPermissionCallback starts the measurement once the microphone is granted.
    static void startTest(NoiseActivity activity) {
        activity.startTest();
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO)
            .reqPermissionDesc(getString(R.string.str_permission_record_audio_desc))
            .callback(new RecordPermissionCallback(NoiseActivity.this))
            .request();
    }

    private void startTest() {
        String filePath = FileUtil.generateFilePath("/myTemp", ".mp3");
        try {
            mRecorder.outputFile = FileUtils.getFileByPath(filePath);
            // Only a successful start clears the old samples and begins the loop. A false result
            // or an exception only shows a toast.
            if (mRecorder.start()) {
                samples.clear();

                hasRecord = true;

                startTime();

                mDataBinding.tvStartCheck.setText(getString(R.string.stop_check));
            } else {
                ToastUtils.showShort(R.string.str_record_camera_err);
            }
        } catch (Exception e) {
            ToastUtils.showShort(R.string.str_record_camera_start_fail);
            e.printStackTrace();
        }
    }

    @RequiresApi(api = 24)
    private void setView() {
        // samples is never empty here, because the runnable adds a level right before calling
        // this.
        int max = Collections.max(samples);
        int min = Collections.min(samples);
        int average = (int) samples.stream().mapToInt(value -> value).average().getAsDouble();

        mDataBinding.tvNoiseMax.setText(max + "");
        mDataBinding.tvNoiseAvg.setText(average + "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the temporary recordings made by startTest.
        FileUtils.delete(PathUtils.getInternalAppFilesPath() + "/myTemp");
        stopTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTime();
        // Stops sampling and recording when the screen leaves the foreground; start shows again.
        mRecorder.stop();
        hasRecord = false;
        mDataBinding.tvStartCheck.setText(R.string.check_start);
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // Once hasRecord is false the runnable stops scheduling itself, which ends the loop.
            if (!hasRecord) {
                return;
            }
            // One reading (getMaxAmplitude resets on each call) feeds both the pointer and the
            // stored sample.
            volume = mRecorder.getMaxAmplitude() / 90;
            updatePointer(volume);
            samples.add((int) volume);

            setView();
            // It reschedules itself every 100 ms; startTime posts the first run with no delay.
            mHandler.postDelayed(this, 100L);
        }
    };

    /**
     * A level of 30 gives -90 + 180 * 0.25 = -45 degrees. The level is not clamped, so values
     * above 120 rotate the pointer past 90 degrees.
     */
    private void updatePointer(float level) {
        runOnUiThread(() -> {
            // Maps a level of 0..120 to a rotation of -90..90 degrees; for example, 60 gives 0.
            mDataBinding.ivNoisePointer.animate()
                .rotation(-90 + (180 * (level / 120)))
                .setDuration(150)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();
        });
    }
}
