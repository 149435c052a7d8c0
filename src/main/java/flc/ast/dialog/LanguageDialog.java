/*
 * Shows a popup, attached to a view through the XPopup base class, that lists the languages
 * supplied by LanguageUtil in a vertical RecyclerView. Item clicks go to a MultiCallbackHolder
 * built from this dialog. The adapter and list view are created only in onCreate, so they are null
 * until the popup is created.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.valtaza.translator.util.LanguageUtil;

import app.picselect.MultiCallbackHolder;

import flc.ast.R;
import flc.ast.adapter.LanguageAdapter;

import listeners.LanguageListener;

public class LanguageDialog extends AttachPopupView implements View.OnClickListener {

    public LanguageAdapter adapter;
    public LanguageListener listener;
    public RecyclerView recyclerView;

    public LanguageDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_language_style;
    }

    @Override
    public final void onClick(View v) {
        v.getId();
    }


    @Override
    public final void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LanguageAdapter();
        recyclerView.setAdapter(adapter);
        // The click listener is set before the list is filled, so it is in place for every item
        // shown.
        adapter.setOnItemClickListener(new MultiCallbackHolder(this, 5));
        adapter.setList(LanguageUtil.getLanguageList());
    }

    public void setListener(LanguageListener listener) {
        this.listener = listener;
    }

}
