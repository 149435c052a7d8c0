/*
 * Binds rows for four different list adapters from one item provider, choosing the layout, the
 * binding code and the casts by the type code fixed at construction. Type 0 draws
 * compound-interest detail rows and reads the owning CiDetailAdapter's chosen method and data
 * count to add a hint header. Type 1 draws about-page titles with dividers, and type 2 draws file
 * rows with a selection marker. Any other type draws archive rows with a progress bar. The adapter
 * passed in must be of the class the chosen type casts to, or binding throws ClassCastException.
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.calculator.ci.CiDetailAdapter;
import com.valtaza.calculator.ci.model.CiEachDetail;
import com.valtaza.calculator.ci.model.CiMethod;
import com.valtaza.more.about.DefAboutItemAdapter;
import com.valtaza.more.entity.AboutItem;

import flc.ast.R;
import flc.ast.adapter.FileAdapter;
import flc.ast.adapter.ZipAdapter;
import flc.ast.bean.MyFileBean;
import flc.ast.bean.MyZipBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.ResUtil;

/**
 * 按构造时传入的类型，为不同适配器绑定对应的条目
 */
public final class MultiTypeItemProvider extends BaseItemProvider {

    /**
     * Owning adapter; convert casts it to CiDetailAdapter, DefAboutItemAdapter, FileAdapter or
     * ZipAdapter according to type, so the adapter and the type code must be paired.
     */
    public final StkProviderMultiAdapter adapter;
    public final int type;

    public MultiTypeItemProvider(StkProviderMultiAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    /**
     * The layout for each type must hold the view ids that convert uses for that same type; any
     * type above 2 gets the zip row layout.
     */
    @Override
    public final int getLayoutId() {
        switch (type) {
            case 0:
                return R.layout.item_ci_result;

            case 1:
                return R.layout.item_etc_about_item;

            case 2:
                return R.layout.item_file;

            default:
                return R.layout.item_zip;
        }
    }

    @Override
    public final void convert(BaseViewHolder helper, final Object item) {
        switch (type) {
            case 0: {
                CiEachDetail detailInfo = (CiEachDetail) item;

                TextView tvInfo = helper.getView(R.id.tv_ci_item_info);
                // The row label follows the item's own method: month, day, or the year label for
                // anything else. The chosen format takes detailInfo.num as its argument.
                int info1ResId = detailInfo.ciMethod == CiMethod.MONTH
                        ? R.string.ci_info1_month
                        : (detailInfo.ciMethod == CiMethod.DAY
                        ? R.string.ci_info1_day
                        : R.string.ci_inf1_year
                );
                String tvInfoContent = getContext().getString(info1ResId, detailInfo.num);
                tvInfo.setText(tvInfoContent);

                // Amounts show two decimals in the default locale, e.g. 1234.5 becomes 1234.50.
                helper.setText(R.id.tv_ci_item_amount, String.format("%.2f", detailInfo.amount));
                helper.setText(R.id.tv_ci_item_amount_change, String.format("%.2f", detailInfo.rateAmount));
                helper.setText(R.id.tv_ci_item_amount_sum, String.format("%.2f", detailInfo.sumRateAmount));
                helper.setText(R.id.tv_ci_item_amount_remain, String.format("%.2f", detailInfo.getOriAmountAndSumRate()));


                //计算方式发生变化的项显示提示
                int position = helper.getAdapterPosition();
                // No hint is shown when the row's method matches the adapter's chosen method.
                // Otherwise a hint appears on the first row, or where the method differs from the
                // row above, so a run of rows sharing a different method gets one hint at its
                // start.
                CiDetailAdapter adapterDetail = (CiDetailAdapter) adapter;
                boolean isHead;
                if (detailInfo.ciMethod == adapterDetail.ciMethod){//与所选方式相同，不显示提示
                    isHead=false;
                } else if (position == 0) {//第一项
                    isHead=true;
                } else {//与上一项的方式不同时显示
                    CiEachDetail detailInfoLast = adapterDetail.getItem(position - 1);
                    isHead=detailInfo.ciMethod != detailInfoLast.ciMethod;
                }

                TextView tvHint = helper.getView(R.id.tv_ci_item_hint);
                // Visibility is set on every bind, not only when the hint is shown, because a
                // recycled holder may still carry a hint from an earlier row.
                tvHint.setVisibility(isHead ? View.VISIBLE : View.GONE);
                if (isHead) {
                    StringBuilder hintSb = new StringBuilder();
                    // The hint is built from the adapter's method name, the row position and
                    // resource strings. The unit after the remaining count follows the row's
                    // method (none for year), while the closing unit follows the adapter's method
                    // (none for day).
                    hintSb.append(adapterDetail.ciMethod.getName())
                            .append(position)
                            .append(ResUtil.getStr(R.string.ci_info2_up_import)).append(", ");

                    // Rows from this one to the end of the data, e.g. 10 data rows with the hint
                    // at position 3 give 7.
                    int years=adapterDetail.getRealDataCount() - position;
                    hintSb.append(ResUtil.getStr(R.string.ci_info1_subtotal)+years);
                    if (detailInfo.ciMethod == CiMethod.MONTH) {
                        hintSb.append(ResUtil.getStr(R.string.ci_info2_month));
                    } else if (detailInfo.ciMethod == CiMethod.DAY) {
                        hintSb.append(ResUtil.getStr(R.string.ci_info2_day));
                    }
                    hintSb.append(ResUtil.getStr(R.string.ci_info2_import));

                    if (adapterDetail.ciMethod == CiMethod.YEAR){
                        hintSb.append(ResUtil.getStr(R.string.ci_info2_of_year));
                    }else if (adapterDetail.ciMethod == CiMethod.MONTH){
                        hintSb.append(ResUtil.getStr(R.string.ci_info2_month));
                    }
                    hintSb.append(", ");
                    hintSb.append(ResUtil.getStr(R.string.ci_amount_remain)+":");

                    tvHint.setText(hintSb.toString());
                }
            }
            break;

            case 1: {
                // 设置标题
                helper.setText(R.id.tvItemTitle, ((AboutItem) item).getTitle());
                // 非最后一项时显示分隔线
                helper.setVisible(
                        R.id.itemLine,
                        helper.getAdapterPosition() != ((DefAboutItemAdapter) adapter).getRealDataCount() - 1);
            }
            break;

            case 2: {
                MyFileBean dlItem = (MyFileBean) item;

                FileAdapter adapterFile = (FileAdapter) adapter;
                //根据文件后缀名设置相应图标
                String path = dlItem.getPath();
                String suffixName = FileUtils.getFileExtension(path);
                // The extension is compared ignoring case, so report.DOCX gets the Word icon; any
                // extension not listed gets ic_other.
                int imgId = suffixName.equalsIgnoreCase("pdf") ? R.drawable.ic_pdf
                        : (suffixName.equalsIgnoreCase("ppt") || suffixName.equalsIgnoreCase("pptx")) ? R.drawable.ic_ppt
                        : suffixName.equalsIgnoreCase("txt") ? R.drawable.ic_txt
                        : (suffixName.equalsIgnoreCase("doc") || suffixName.equalsIgnoreCase("docx")) ? R.drawable.ic_word
                        : (suffixName.equalsIgnoreCase("xls") || suffixName.equalsIgnoreCase("xlsx")) ? R.drawable.ic_xls
                        : (suffixName.equalsIgnoreCase("rar") || suffixName.equalsIgnoreCase("zip")) ? R.drawable.ic_rar
                        : R.drawable.ic_other;
                helper.setImageResource(R.id.binding_item_file_img, imgId);
                //设置文件名
                helper.setText(R.id.binding_item_file_name, FileUtils.getFileName(dlItem.getPath()));
                //设置文件时间
                helper.setText(R.id.binding_item_file_day, FileUtils.getSize(dlItem.getPath()));
                //设置是否选择
                if (adapterFile.selectMode) {
                    helper.getView(R.id.binding_item_file_select).setVisibility(View.VISIBLE);
                    if (dlItem.isSelected()) {
                        helper.setImageResource(R.id.binding_item_file_select, R.drawable.ic_choose);
                    } else {
                        helper.setImageResource(R.id.binding_item_file_select, R.drawable.ic_unchoose);
                    }
                } else {
                    helper.getView(R.id.binding_item_file_select).setVisibility(View.GONE);
                }
            }
            break;

            default: {
                MyZipBean decompressionItem = (MyZipBean) item;
                ZipAdapter adapterZip = (ZipAdapter) adapter;
                //根据文件后缀名设置相应图标
                String suffixName = FileUtils.getFileExtension(decompressionItem.getPath());
                // Same extension-to-icon mapping as the file rows, applied to the archive entry's
                // path.
                int imgId = suffixName.equalsIgnoreCase("pdf") ? R.drawable.ic_pdf
                        : (suffixName.equalsIgnoreCase("ppt") || suffixName.equalsIgnoreCase("pptx")) ? R.drawable.ic_ppt
                        : suffixName.equalsIgnoreCase("txt") ? R.drawable.ic_txt
                        : (suffixName.equalsIgnoreCase("doc") || suffixName.equalsIgnoreCase("docx")) ? R.drawable.ic_word
                        : (suffixName.equalsIgnoreCase("xls") || suffixName.equalsIgnoreCase("xlsx")) ? R.drawable.ic_xls
                        : (suffixName.equalsIgnoreCase("rar") || suffixName.equalsIgnoreCase("zip")) ? R.drawable.ic_rar
                        : R.drawable.ic_other;
                helper.setImageResource(R.id.binding_item_zip_img, imgId);
                helper.setText(R.id.binding_item_zip_name, decompressionItem.getName());
                helper.setText(R.id.binding_item_zip_size, decompressionItem.getSize());
                ((SeekBar) helper.getView(R.id.binding_item_zip_seekbar)).setProgress(decompressionItem.getProgress());
                helper.setText(R.id.binding_item_zip_progress, decompressionItem.getProgress() + "%");
                // At exactly 100 the suffix icon and the percent text are overwritten. Select mode
                // shows the rar icon with the select-decompression prompt, otherwise the other
                // icon with the complete text, both in #554FFF. Below 100 the label colour is
                // reset to text_primary so a recycled finished row does not keep the accent
                // colour.
                if (decompressionItem.getProgress() == 100) {
                    helper.setImageResource(R.id.binding_item_zip_img, adapterZip.selectMode ? R.drawable.ic_rar : R.drawable.ic_other);
                    helper.setText(R.id.binding_item_zip_progress, adapterZip.selectMode ? getContext().getString(R.string.select_decompression) : getContext().getString(R.string.complete));
                    helper.setTextColor(R.id.binding_item_zip_progress, Color.parseColor("#554FFF"));
                } else {
                    helper.setTextColor(R.id.binding_item_zip_progress, getContext().getColor(R.color.text_primary));
                }
            }
            break;
        }
    }

    /**
     * Every type reports view type 1, so the type code never yields distinct item view types.
     */
    @Override
    public final int getItemViewType() {
        switch (type) {
            case 0:
                return 1;

            case 1:
                return 1;

            case 2:
                return 1;

            default:
                return 1;
        }
    }
}
