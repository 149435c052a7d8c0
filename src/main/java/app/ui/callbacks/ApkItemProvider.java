/*
 * Binds rows for many different lists from one BaseItemProvider. The viewType fixed at
 * construction picks both the row layout in getLayoutId and the matching branch in convert, and
 * each branch casts the row item to its own model, from a bare package-name String to a
 * TransferTabBean. The layout getLayoutId names is the one whose views convert then fills, so a
 * viewType's layout and its branch must use the same view ids. Branches with selection state set
 * both states on every bind, because holders are reused between items.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.apkextract.lib.model.AeExportInfo;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.adapter.MyFileAdapter;
import flc.ast.bean.ApkBean;
import flc.ast.bean.MyFileBean;
import flc.ast.bean.PdfBean;
import flc.ast.bean.TransferTabBean;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.TimeUtil;
import stark.common.other.LanCode;

public final class ApkItemProvider extends BaseItemProvider {
    /**
     * Codes 0 to 12 each have their own layout and branch, and any other value, negative ones
     * included, falls to the tab-row default in both switches. The item given to convert must be
     * the class that branch casts to, or the cast throws ClassCastException.
     */
    public final int viewType;

    public ApkItemProvider(int viewType) {
        super();
        this.viewType = viewType;
    }

    public final void convert(BaseViewHolder viewHolder, Object item) {
        switch (viewType) {
            case 0: {
                // The item is a bare package name, and name, icon and version are looked up live
                // through AppUtils, so version "1.2" shows as "(1.2)".
                String pkg = (String) item;
                viewHolder.setImageDrawable(R.id.image_icon, AppUtils.getAppIcon(pkg));
                viewHolder.setText(R.id.text_name, AppUtils.getAppName(pkg));
                viewHolder.setText(R.id.text_version, "(" + AppUtils.getAppVersionName(pkg) + ")");
                viewHolder.setText(R.id.text_package_name, pkg);
                return;
            }
            case 1: {
                // Unlike case 0, name and version come from the stored export record, and only the
                // icon is looked up by package.
                AeExportInfo info = (AeExportInfo) item;
                viewHolder.setImageDrawable(R.id.image_icon, AppUtils.getAppIcon(info.packageName));
                viewHolder.setText(R.id.text_name, info.appName);
                viewHolder.setText(R.id.text_version, "(" + info.versionName + ")");
                // Precision 2: 1536 bytes shows as 1.50 KB.
                viewHolder.setText(R.id.text_size, ConvertUtils.byte2FitMemorySize(info.fileSize, 2));
                viewHolder.setText(R.id.text_time, TimeUtil.timeByPattern(info.exportTime, "yyyy-MM-dd HH:mm"));
                return;
            }
            case 2: {
                ApkBean apk = (ApkBean) item;
                viewHolder.setText(R.id.tvAppName, AppUtils.getAppName(apk.pkgName));
                Context ctx = getContext();
                String pkgName = apk.pkgName;
                // Starts at 0 so that a package that can't be found, or an IllegalStateException,
                // still shows a 0-byte size instead of aborting the bind.
                long size = 0L;
                try {
                    PackageManager pm = ctx.getPackageManager();
                    PackageInfo pi = pm.getPackageInfo(pkgName, 0);
                    // Size of the installed APK file at sourceDir; File.length() gives 0 when that
                    // file does not exist.
                    File apkFile = new File(pi.applicationInfo.sourceDir);
                    size = apkFile.length();
                } catch (PackageManager.NameNotFoundException | IllegalStateException e) {
                    e.printStackTrace();
                }
                // Precision 0 drops the decimals, so 1536 bytes rounds to 2 KB.
                viewHolder.setText(R.id.tvAppSize, ConvertUtils.byte2FitMemorySize(size, 0));

                viewHolder.setImageDrawable(R.id.ivAppIcon, AppUtils.getAppIcon(apk.pkgName));

                // Both icons are set explicitly because the reused holder may still show the
                // previous item's choice.
                if (apk.isSelected()) {
                    viewHolder.setImageResource(R.id.image_select, R.drawable.ic_file_select);
                } else {
                    viewHolder.setImageResource(R.id.image_select, R.drawable.ic_file_unselect);
                }
                return;
            }
            case 3: {
                ContactInfo contact = (ContactInfo) item;
                // TextUtils.isEmpty is true for null and for "", so a contact with no name gets
                // the placeholder string resource.
                if (!TextUtils.isEmpty(contact.getName())) {
                    viewHolder.setText(R.id.tvContactName, contact.getName());
                } else {
                    viewHolder.setText(R.id.tvContactName, R.string.contacts_uninformed_name);
                }
                viewHolder.setText(R.id.text_phone, contact.getPhone());

                if (contact.isSelected()) {
                    viewHolder.setImageResource(R.id.ivContactSelect, R.drawable.ic_file_select);
                } else {
                    viewHolder.setImageResource(R.id.ivContactSelect, R.drawable.ic_file_unselect);
                }
                return;
            }
            case 4: {
                String path = (String) item;
                // An empty path means nothing chosen yet: gray placeholder text and a left arrow.
                // Otherwise only the last path segment shows, e.g. "/sdcard/Download" shows
                // "Download".
                if (TextUtils.isEmpty(path)) {
                    viewHolder.setText(R.id.text_path, getContext().getString(R.string.select_path_str));
                    viewHolder.setTextColor(R.id.text_path, Color.parseColor("#B6B6B6"));
                    viewHolder.setImageResource(R.id.image_arrow, R.drawable.ic_arrow_left_gray);
                } else {
                    viewHolder.setText(R.id.text_path, FileUtils.getFileName(path));
                    viewHolder.setTextColor(R.id.text_path, Color.parseColor("#5B5B5B"));
                    viewHolder.setImageResource(R.id.image_arrow, R.drawable.ic_arrow_right);
                }
                return;
            }
            case 5: {
                LanCode code = (LanCode) item;
                viewHolder.setText(R.id.tvLanguageName, code.getName());
                return;
            }
            case 6: {
                MyFileBean file = (MyFileBean) item;
                // The icon is picked by extension, compared case-insensitively, so "Report.DOCX"
                // gets the word icon. A path with no extension yields an empty extension and the
                // generic file icon.
                String path = file.getPath();
                String ext = FileUtils.getFileExtension(path);
                int icon;
                if (ext.equalsIgnoreCase("pdf")) {
                    icon = R.drawable.ic_result_pdf;
                } else if (ext.equalsIgnoreCase("ppt") || ext.equalsIgnoreCase("pptx")) {
                    icon = R.drawable.ic_result_ppt;
                } else if (ext.equalsIgnoreCase("txt")) {
                    icon = R.drawable.ic_result_txt;
                } else if (ext.equalsIgnoreCase("doc") || ext.equalsIgnoreCase("docx")) {
                    icon = R.drawable.ic_result_word;
                } else if (ext.equalsIgnoreCase("xls") || ext.equalsIgnoreCase("xlsx")) {
                    icon = R.drawable.ic_result_excel;
                } else if (ext.equalsIgnoreCase("rar") || ext.equalsIgnoreCase("zip")) {
                    icon = R.drawable.ic_result_zip;
                } else {
                    icon = R.drawable.ic_result_file;
                }
                viewHolder.setImageResource(R.id.item_img_icon, icon);

                viewHolder.setText(R.id.text_file_name, FileUtils.getFileName(file.getPath()));

                File localFile = FileUtils.getFileByPath(file.getPath());
                // A null File (blank path) gives -1, one millisecond before the epoch, so the date
                // shows 1970-01-01 or 1969-12-31 depending on the time zone. A missing file gives
                // lastModified 0, the epoch itself.
                long modifiedTime = localFile == null ? -1 : localFile.lastModified();
                // A new formatter is built on each bind, in the default time zone and locale, and
                // shows only the day.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                viewHolder.setText(R.id.text_file_time, format.format(new Date(modifiedTime)));

                // Unlike cases 1 and 8, the size text comes straight from FileUtils.getSize on the
                // path.
                viewHolder.setText(R.id.text_file_length, FileUtils.getSize(file.getPath()));

                if (file.isSelected()) {
                    viewHolder.setImageResource(R.id.item_cb_select, R.drawable.ic_my_file_selected);
                } else {
                    viewHolder.setImageResource(R.id.item_cb_select, R.drawable.ic_my_file_unselected);
                }
                return;
            }
            case 7: {
                String path = (String) item;
                // An empty path shows the placeholder and hides the delete button (view_line holds
                // it), and a real path shows it again. Rows are recycled, so both branches must set visibility.
                if (TextUtils.isEmpty(path)) {
                    viewHolder.setText(R.id.tvOptionText, getContext().getString(R.string.current_path_str));
                    viewHolder.setTextColor(R.id.tvOptionText, Color.parseColor("#BFBFBF"));
                    viewHolder.getView(R.id.view_line).setVisibility(View.GONE);
                } else {
                    viewHolder.setText(R.id.tvOptionText, FileUtils.getFileName(path));
                    viewHolder.setTextColor(R.id.tvOptionText, Color.parseColor("#8F8F8F"));
                    viewHolder.getView(R.id.view_line).setVisibility(View.VISIBLE);
                }
                return;
            }
            case 8: {
                PdfBean pdf = (PdfBean) item;
                viewHolder.setText(R.id.tvPdfName, FileUtils.getFileName(pdf.getPath()));
                File pdfFile = FileUtils.getFileByPath(pdf.getPath());
                // Same missing-file handling as case 6: a null File gives -1 and a missing file
                // gives 0.
                long modifyTime = pdfFile == null ? -1 : pdfFile.lastModified();
                // The thread's cached formatter for the pattern; the first lookup creates and
                // stores it, so later rows reuse it.
                DateFormat format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm");
                viewHolder.setText(R.id.tvPdfTime, format.format(new Date(modifyTime)));
                long fileSize = FileUtils.getLength(pdf.getPath());
                // Precision 1: 2621440 bytes shows as 2.5 MB.
                viewHolder.setText(R.id.tvPdfSize, ConvertUtils.byte2FitMemorySize(fileSize, 1));
                // INVISIBLE keeps the check icon's space in the layout, so toggling it does not
                // shift the row's other views, unlike GONE in cases 11 and 12.
                if (pdf.isSelected()) {
                    viewHolder.getView(R.id.iv_select).setVisibility(View.VISIBLE);
                } else {
                    viewHolder.getView(R.id.iv_select).setVisibility(View.INVISIBLE);
                }
                return;
            }
            case 9: {
                SelectMediaEntity pic = (SelectMediaEntity) item;
                // Glide ties the load to the row's view, and into() on a reused ImageView replaces
                // that view's earlier request, so a recycled row does not keep the old picture.
                Glide.with(viewHolder.itemView)
                .load(pic.getPath())
                .into((ImageView) viewHolder.getView(R.id.item_iv));

                viewHolder.setText(R.id.tvPicName, FileUtils.getFileName(pic.getPath()));
                File picFile = FileUtils.getFileByPath(pic.getPath());
                long modifyTime = picFile == null ? -1 : picFile.lastModified();
                DateFormat format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm");
                viewHolder.setText(R.id.tvPicTime, format.format(new Date(modifyTime)));
                long fileSize = FileUtils.getLength(pic.getPath());
                viewHolder.setText(R.id.tvPicSize, ConvertUtils.byte2FitMemorySize(fileSize, 1));
                // Selection here reads isChecked, not isSelected as the other bean types do.
                if (pic.isChecked()) {
                    viewHolder.getView(R.id.ivPicSelect).setVisibility(View.VISIBLE);
                } else {
                    viewHolder.getView(R.id.ivPicSelect).setVisibility(View.INVISIBLE);
                }
                return;
            }
            case 10: {
                AudioBean audio = (AudioBean) item;
                viewHolder.setText(R.id.tv_name, audio.getName());
                // The date comes from the bean's stored dateModified, passed to Date as it is, not
                // from the file on disk as in cases 6, 8 and 9.
                long dateModified = audio.getDateModified();
                DateFormat format = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
                viewHolder.setText(R.id.tv_time, format.format(new Date(dateModified)));
                viewHolder.setText(R.id.tv_size, ConvertUtils.byte2FitMemorySize(audio.getSize(), 1));
                if (audio.isSelected()) {
                    viewHolder.setImageResource(R.id.ivAudioSelect, R.drawable.ic_layer_select);
                } else {
                    viewHolder.setImageResource(R.id.ivAudioSelect, R.drawable.ic_layer_unselect);
                }
                return;
            }
            case 11: {
                SelectMediaEntity img = (SelectMediaEntity) item;
                // Unlike case 9, the load is tied to the provider's context rather than to the row
                // view.
                Glide.with(getContext()).load(img.getPath()).into((ImageView) viewHolder.getView(R.id.iv_img));
                // Mask and label toggle together, and GONE removes both from the layout when the
                // image is unchecked.
                if (img.isChecked()) {
                    viewHolder.getView(R.id.vImageMask).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.tv_select).setVisibility(View.VISIBLE);
                } else {
                    viewHolder.getView(R.id.vImageMask).setVisibility(View.GONE);
                    viewHolder.getView(R.id.tv_select).setVisibility(View.GONE);
                }
                return;
            }
            case 12: {
                SelectMediaEntity img = (SelectMediaEntity) item;
                Glide.with(getContext()).load(img.getPath()).into((ImageView) viewHolder.getView(R.id.ivVideoThumb));
                // Video rows also show the duration, while the thumbnail is loaded from the same
                // path by Glide.
                viewHolder.setText(R.id.tvVideoDuration, TimeUtil.getMmss(img.getDuration()));
                if (img.isChecked()) {
                    viewHolder.getView(R.id.vVideoMask).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.llVideoSelect).setVisibility(View.VISIBLE);
                } else {
                    viewHolder.getView(R.id.vVideoMask).setVisibility(View.GONE);
                    viewHolder.getView(R.id.llVideoSelect).setVisibility(View.GONE);
                }
                return;
            }
            default: {
                // Any viewType outside 0 to 12 lands here, so the item must be a TransferTabBean.
                TransferTabBean tab = (TransferTabBean) item;
                viewHolder.setText(R.id.name, tab.getText());
                if (tab.isSelected()) {
                    viewHolder.setTextColor(R.id.name, Color.parseColor("#000000"));
                    viewHolder.getView(R.id.vTabIndicator).setVisibility(View.VISIBLE);
                } else {
                    viewHolder.setTextColor(R.id.name, Color.parseColor("#BFBFBF"));
                    viewHolder.getView(R.id.vTabIndicator).setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    /**
     * Every viewType, the default included, returns 1.
     */
    public final int getItemViewType() {
        switch (viewType) {
            case 0: {
                return 1;
            }
            case 1: {
                return 1;
            }
            case 2: {
                return 1;
            }
            case 3: {
                return 1;
            }
            case 4: {
                return 1;
            }
            case 5: {
                return 1;
            }
            case 6: {
                return 1;
            }
            case 7: {
                return 1;
            }
            case 8: {
                return 1;
            }
            case 9: {
                return 1;
            }
            case 10: {
                return 1;
            }
            case 11: {
                return 1;
            }
            case 12: {
                return 1;
            }
            default: {
                return 1;
            }
        }
    }

    /**
     * Must stay in step with convert, because a branch sets view ids that exist only in the layout
     * returned here. For example, 6 gives item_my_file, which case 6 fills through item_img_icon,
     * text_file_name and the rest.
     */
    public final int getLayoutId() {
        switch (viewType) {
            case 0:
                return R.layout.item_def_apk;
            case 1:
                return R.layout.item_exported;
            case 2:
                return R.layout.item_select_item;
            case 3:
                return R.layout.item_select_contact;
            case 4:
                return R.layout.item_select_one_path;
            case 5:
                return R.layout.item_language;
            case 6:
                return R.layout.item_my_file;
            case 7:
                return R.layout.item_current_path;
            case 8:
                return R.layout.item_list_pdf;
            case 9:
                return R.layout.item_select_pic;
            case 10:
                return R.layout.item_select_music;
            case 11:
                return R.layout.item_image;
            case 12:
                return R.layout.item_video;
            default:
                return R.layout.item_trans_tab;
        }
    }

    /**
     * Shortcut for the file list: viewType is fixed at 6, which selects item_my_file and the
     * MyFileBean branch. The adapter argument is not stored.
     */
    public ApkItemProvider(MyFileAdapter adapter) {
        super();
        viewType = 6;
    }
}
