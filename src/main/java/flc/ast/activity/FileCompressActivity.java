/*
 * Offers compress and decompress entries that both open FileZipActivity. The chosen mode is passed
 * through the static FileZipActivity.isZip flag. The flag is set before startActivity so the new
 * screen can read it, and as shared static state it keeps the last value set.
 */
package flc.ast.activity;

import android.view.View;

import app.ui.callbacks.ClickHandler;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityFileCompressBinding;

public class FileCompressActivity extends BaseAc<ActivityFileCompressBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_file_compress;
    }

    @Override
    public void initView() {
        mDataBinding.ivFileCompressBack.setOnClickListener(new ClickHandler(FileCompressActivity.this, 11));
        mDataBinding.compressLayout.setOnClickListener(this);
        mDataBinding.decompressLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.decompressLayout:
                FileZipActivity.isZip = false;
                startActivity(FileZipActivity.class);
                break;
            case R.id.compressLayout:
                FileZipActivity.isZip = true;
                startActivity(FileZipActivity.class);
                break;
        }
    }

    /**
     * Static bridge so code outside the class can call the private goBack.
     */
    public static void goBack(FileCompressActivity activity, View v) {
        activity.goBack(v);
    }

    private void goBack(View v) {
        this.onBackPressed();
    }
}
