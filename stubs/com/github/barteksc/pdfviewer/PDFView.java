// Stands in for AndroidPdfViewer's com.github.barteksc.pdfviewer.PDFView (not served by any registry):
// a small working viewer that renders the pages with pdfbox-android's PDFRenderer as they scroll into view.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.IOException;

/**
 * Shows the pages of a PDF file in a scrolling list, each page scaled to the view's width
 * (vertical) or height (horizontal) and rendered when it is bound.
 */
public class PDFView extends RecyclerView {
    private PDDocument document;
    private PDFRenderer renderer;
    private boolean horizontal;
    private boolean swipe = true;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return swipe && super.canScrollVertically();
            }

            @Override
            public boolean canScrollHorizontally() {
                return swipe && super.canScrollHorizontally();
            }
        });
        setAdapter(new PageAdapter());
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return document == null ? 0 : document.getNumberOfPages();
    }

    /**
     * The file is opened and parsed on the calling thread, whereas the library decodes it in a
     * background task.
     */
    private void show(Configurator configurator) {
        close();
        PDFBoxResourceLoader.init(getContext());
        try {
            document = PDDocument.load(configurator.file);
            renderer = new PDFRenderer(document);
        } catch (IOException e) {
            Log.e("PDFView", "cannot open " + configurator.file, e);
        }
        horizontal = configurator.horizontal;
        swipe = configurator.swipe;
        ((LinearLayoutManager) getLayoutManager()).setOrientation(horizontal ? HORIZONTAL : VERTICAL);
        getAdapter().notifyDataSetChanged();
        if (configurator.defaultPage > 0 && configurator.defaultPage < getPageCount()) {
            scrollToPosition(configurator.defaultPage);
        }
    }

    private void close() {
        if (document != null) {
            try {
                document.close();
            } catch (IOException ignored) {
            }
            document = null;
            renderer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        close();
    }

    /** Options of one load: first page shown, whether swiping scrolls, scroll direction. */
    public class Configurator {
        private final File file;
        private int defaultPage;
        private boolean swipe = true;
        private boolean horizontal;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.swipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.horizontal = swipeHorizontal;
            return this;
        }

        public void load() {
            show(this);
        }
    }

    private class PageAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            PDRectangle box = document.getPage(position).getCropBox();
            int side = horizontal ? getHeight() : getWidth();
            if (side <= 0) {
                side = getResources().getDisplayMetrics().widthPixels;
            }
            float scale = side / (horizontal ? box.getHeight() : box.getWidth());
            int width = Math.round(box.getWidth() * scale);
            int height = Math.round(box.getHeight() * scale);
            image.setLayoutParams(new LayoutParams(width, height));
            Bitmap bitmap = null;
            try {
                bitmap = renderer.renderImage(position, scale);
            } catch (IOException e) {
                Log.e("PDFView", "cannot render page " + position, e);
            }
            image.setImageBitmap(bitmap);
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            ((ImageView) holder.itemView).setImageBitmap(null);
        }

        @Override
        public int getItemCount() {
            return getPageCount();
        }
    }
}
