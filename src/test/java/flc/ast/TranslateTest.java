package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import flc.ast.activity.TranslateActivity;
import flc.ast.dev.AppStart;
import stark.common.other.LanCode;
import translate.LocalTranslateServer;

/**
 * J7: pick the target language in the popup, translate through the signed client against the
 * local stand-in server, copy the result (refused while there is none).
 */
@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    private LocalTranslateServer server;

    @Before
    public void setUp() throws Exception {
        AppStart.startProviders();
        server = LocalTranslateServer.start(0);
        System.setProperty("stk.appServerBaseUrl", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @After
    public void tearDown() {
        System.clearProperty("stk.appServerBaseUrl");
        server.stop();
    }

    @Test
    public void pickLanguageTranslateAndCopy() throws Exception {
        TranslateActivity activity = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        TextView language = activity.findViewById(R.id.tvLanguage);
        TextView result = activity.findViewById(R.id.tvTranslateResult);
        assertEquals(LanCode.EN.getName(), language.getText().toString());
        // Nothing translated yet: copy is refused with its toast.
        activity.findViewById(R.id.ivCopy).performClick();
        assertEquals(activity.getString(R.string.string_no_copy_content), FilesTestKit.lastToast());

        ((EditText) activity.findViewById(R.id.etTranslateInput)).setText("hello world");
        activity.findViewById(R.id.tvLanguageSel).performClick();
        ShadowLooper.idleMainLooper();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("the language popup shows", popup);
        RecyclerView list = popup.getContentView().findViewById(R.id.recyclerView);
        // LanguageUtil lists every language but AUTO, Chinese first.
        FilesTestKit.row(list, 0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(LanCode.ZH.getName(), language.getText().toString());

        // Picking a language translates the input into it.
        FilesTestKit.waitUntil("translation", () -> result.getText().length() > 0, 10_000);
        assertEquals("你好 世界", result.getText().toString());

        ((EditText) activity.findViewById(R.id.etTranslateInput)).setText("good morning friend");
        activity.findViewById(R.id.ivTranslate).performClick();
        FilesTestKit.waitUntil("second translation", () -> result.getText().toString().equals("好 早上 朋友"), 10_000);

        activity.findViewById(R.id.ivCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("好 早上 朋友", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.string_copy), FilesTestKit.lastToast());
    }
}
