/*
 * In the background, adds a PdfBean to the caller's out list for each path that
 * LoadFilesTask.queryFiles returns for mimeTypes. It then emits that same list object, so the
 * adapter ends up holding the caller's own list.
 */
package flc.ast.activity;

import java.util.List;

import flc.ast.bean.PdfBean;
import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

/**
 * Lists the device's files of the given MIME types (the PDFs) into out and shows them in
 * PdfConvertPicActivity's list.
 */
public class PdfDataLoader implements RxUtil.Callback<List<PdfBean>> {
    private final PdfConvertPicActivity activity;
    private final List<String> mimeTypes;
    private final List<PdfBean> out;

    @SuppressWarnings("unchecked")
    public PdfDataLoader(PdfConvertPicActivity activity, List<String> mimeTypes, List out) {
        this.activity = activity;
        this.mimeTypes = mimeTypes;
        this.out = out;
    }

    @Override
    public void doBackground(ObservableEmitter<List<PdfBean>> emitter) {
        // Rows are appended and out is never cleared first, so anything already in it stays;
        // running twice on the same list shows every file twice.
        for (String path : LoadFilesTask.queryFiles(activity.getApplicationContext(), mimeTypes)) {
            out.add(new PdfBean(path));
        }
        emitter.onNext(out);
    }

    @Override
    public void accept(List<PdfBean> list) {
        activity.pdfAdapter.setList(list);
    }
}
