/*
 * Resolves data-binding classes for the app's own layouts. A static block registers each layout id
 * with its name, filling one map from id to name and one from root tag to id. getDataBinder checks
 * that the id is registered and that the view's tag matches, then a switch builds that layout's
 * binding class; getLayoutId reads the tag map in the other direction. Layouts of the library
 * modules are left to the mappers that collectDependencies returns.
 */
package flc.ast;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of the app module: maps each binding layout (root tag "layout/&lt;name&gt;_0") to its
 * binding class, and lists the mappers of the library modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** R.layout id to layout name, for every binding layout of the app. */
    private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>();

    /** Root tag to R.layout id (for DataBindingUtil.bind(View)). */
    private static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<>();

    /**
     * Keeps the two maps in step: put(R.layout.item_pdf, "item_pdf") records the id under
     * "item_pdf" and maps "layout/item_pdf_0" back to the id. Registering the same id twice
     * overwrites the name but leaves the old tag entry in place.
     */
    private static void put(int layoutId, String name) {
        LAYOUT_NAMES.put(layoutId, name);
        TAG_TO_LAYOUT.put("layout/" + name + "_0", layoutId);
    }

    static {
        // Each layout registered here also needs a case in getDataBinder's switch. An entry
        // without a case passes the tag check and then yields null instead of a binding.
        put(R.layout.activity_calculator, "activity_calculator");
        put(R.layout.activity_file_compress, "activity_file_compress");
        put(R.layout.activity_file_scan_qr, "activity_file_scan_qr");
        put(R.layout.activity_file_transfer, "activity_file_transfer");
        put(R.layout.activity_file_zip, "activity_file_zip");
        put(R.layout.activity_flashlight, "activity_flashlight");
        put(R.layout.activity_folder, "activity_folder");
        put(R.layout.activity_hardware_info, "activity_hardware_info");
        put(R.layout.activity_my_file, "activity_my_file");
        put(R.layout.activity_noise, "activity_noise");
        put(R.layout.activity_pdf_convert_pic, "activity_pdf_convert_pic");
        put(R.layout.activity_pdf_result, "activity_pdf_result");
        put(R.layout.activity_pic_convert_pdf, "activity_pic_convert_pdf");
        put(R.layout.activity_pic_result, "activity_pic_result");
        put(R.layout.activity_privacy_file, "activity_privacy_file");
        put(R.layout.activity_set_option, "activity_set_option");
        put(R.layout.activity_translate, "activity_translate");
        put(R.layout.activity_turntable, "activity_turntable");
        put(R.layout.dialog_add_option, "dialog_add_option");
        put(R.layout.dialog_convert_tip, "dialog_convert_tip");
        put(R.layout.dialog_create_folder, "dialog_create_folder");
        put(R.layout.dialog_file_name, "dialog_file_name");
        put(R.layout.dialog_file_send_show_qr, "dialog_file_send_show_qr");
        put(R.layout.dialog_input_answer, "dialog_input_answer");
        put(R.layout.dialog_input_password, "dialog_input_password");
        put(R.layout.dialog_language_style, "dialog_language_style");
        put(R.layout.dialog_progress_style, "dialog_progress_style");
        put(R.layout.dialog_set_answer, "dialog_set_answer");
        put(R.layout.fragment_app, "fragment_app");
        put(R.layout.fragment_audio, "fragment_audio");
        put(R.layout.fragment_contacts, "fragment_contacts");
        put(R.layout.fragment_daily_tool, "fragment_daily_tool");
        put(R.layout.fragment_file_manage, "fragment_file_manage");
        put(R.layout.fragment_oridinary, "fragment_oridinary");
        put(R.layout.fragment_picture, "fragment_picture");
        put(R.layout.fragment_science, "fragment_science");
        put(R.layout.item_option, "item_option");
        put(R.layout.item_pdf, "item_pdf");
        put(R.layout.item_picture, "item_picture");
        put(R.layout.item_transfer_tab, "item_transfer_tab");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id not registered here returns null at once, before the view's tag is read, so a
        // layout of another module is never rejected by this mapper's tag check.
        String name = LAYOUT_NAMES.get(layoutId);
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        // A root view with no tag cannot be matched to its layout, so this throws instead of
        // returning null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The tag must be the layout's own root tag: for R.layout.item_option only
        // "layout/item_option_0" passes, and any other value throws with the layout name and the
        // tag received.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // Reached only with a registered id and a matching tag; each case builds the binding class
        // of its layout from the view.
        switch (layoutId) {
            case R.layout.activity_calculator:
                return new ActivityCalculatorBindingImpl(component, view);
            case R.layout.activity_file_compress:
                return new ActivityFileCompressBindingImpl(component, view);
            case R.layout.activity_file_scan_qr:
                return new ActivityFileScanQrBindingImpl(component, view);
            case R.layout.activity_file_transfer:
                return new ActivityFileTransferBindingImpl(component, view);
            case R.layout.activity_file_zip:
                return new ActivityFileZipBindingImpl(component, view);
            case R.layout.activity_flashlight:
                return new ActivityFlashlightBindingImpl(component, view);
            case R.layout.activity_folder:
                return new ActivityFolderBindingImpl(component, view);
            case R.layout.activity_hardware_info:
                return new ActivityHardwareInfoBindingImpl(component, view);
            case R.layout.activity_my_file:
                return new ActivityMyFileBindingImpl(component, view);
            case R.layout.activity_noise:
                return new ActivityNoiseBindingImpl(component, view);
            case R.layout.activity_pdf_convert_pic:
                return new ActivityPdfConvertPicBindingImpl(component, view);
            case R.layout.activity_pdf_result:
                return new ActivityPdfResultBindingImpl(component, view);
            case R.layout.activity_pic_convert_pdf:
                return new ActivityPicConvertPdfBindingImpl(component, view);
            case R.layout.activity_pic_result:
                return new ActivityPicResultBindingImpl(component, view);
            case R.layout.activity_privacy_file:
                return new ActivityPrivacyFileBindingImpl(component, view);
            case R.layout.activity_set_option:
                return new ActivitySetOptionBindingImpl(component, view);
            case R.layout.activity_translate:
                return new ActivityTranslateBindingImpl(component, view);
            case R.layout.activity_turntable:
                return new ActivityTurntableBindingImpl(component, view);
            case R.layout.dialog_add_option:
                return new DialogAddOptionBindingImpl(component, view);
            case R.layout.dialog_convert_tip:
                return new DialogConvertTipBindingImpl(component, view);
            case R.layout.dialog_create_folder:
                return new DialogCreateFolderBindingImpl(component, view);
            case R.layout.dialog_file_name:
                return new DialogFileNameBindingImpl(component, view);
            case R.layout.dialog_file_send_show_qr:
                return new DialogFileSendShowQrBindingImpl(component, view);
            case R.layout.dialog_input_answer:
                return new DialogInputAnswerBindingImpl(component, view);
            case R.layout.dialog_input_password:
                return new DialogInputPasswordBindingImpl(component, view);
            case R.layout.dialog_language_style:
                return new DialogLanguageStyleBindingImpl(component, view);
            case R.layout.dialog_progress_style:
                return new DialogProgressStyleBindingImpl(component, view);
            case R.layout.dialog_set_answer:
                return new DialogSetAnswerBindingImpl(component, view);
            case R.layout.fragment_app:
                return new FragmentAppBindingImpl(component, view);
            case R.layout.fragment_audio:
                return new FragmentAudioBindingImpl(component, view);
            case R.layout.fragment_contacts:
                return new FragmentContactsBindingImpl(component, view);
            case R.layout.fragment_daily_tool:
                return new FragmentDailyToolBindingImpl(component, view);
            case R.layout.fragment_file_manage:
                return new FragmentFileManageBindingImpl(component, view);
            case R.layout.fragment_oridinary:
                return new FragmentOridinaryBindingImpl(component, view);
            case R.layout.fragment_picture:
                return new FragmentPictureBindingImpl(component, view);
            case R.layout.fragment_science:
                return new FragmentScienceBindingImpl(component, view);
            case R.layout.item_option:
                return new ItemOptionBindingImpl(component, view);
            case R.layout.item_pdf:
                return new ItemPdfBindingImpl(component, view);
            case R.layout.item_picture:
                return new ItemPictureBindingImpl(component, view);
            case R.layout.item_transfer_tab:
                return new ItemTransferTabBindingImpl(component, view);
        }
        // Reached only for an id that has a registered name but no case in the switch.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of the app has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0. For example, "layout/fragment_app_0" returns
        // R.layout.fragment_app, but "layout/fragment_app_1" returns 0, because only the _0 form
        // is stored.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = TAG_TO_LAYOUT.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No layout declares variables, so BR has only _all.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds a new list of new mapper instances, one per library module, in the
        // order of the add calls below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new com.valtaza.calculator.DataBinderMapperImpl());
        result.add(new com.valtaza.customview.DataBinderMapperImpl());
        result.add(new com.valtaza.pdf.lib.DataBinderMapperImpl());
        result.add(new com.valtaza.apkextract.lib.DataBinderMapperImpl());
        result.add(new com.valtaza.picselect.DataBinderMapperImpl());
        result.add(new com.valtaza.more.DataBinderMapperImpl());
        return result;
    }
}
