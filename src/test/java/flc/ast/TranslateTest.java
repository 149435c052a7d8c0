package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import flc.ast.activity.TranslateActivity;
import flc.ast.dev.AppStart;
import stark.common.other.LanCode;
import translate.LocalTranslateServer;

/**
 * Pick the target language in the popup, translate through the signed client against the
 * local stand-in server, copy the result (refused while there is none).
 */
@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    // One port for all tests: the client (one AdEventDispatcher) keeps the address it first gets.
    private static int port;
    /**
     * Started fresh for each test on the same static port and stopped in tearDown.
     */
    private LocalTranslateServer server;

    @Before
    public void setUp() throws Exception {
        AppStart.startProviders();
        server = LocalTranslateServer.start(port);
        // port is 0 before the first test. After that it holds the port the first server got, so
        // every later server binds the address the client has already kept.
        port = server.getPort();
        // Points the app's server base URL at the local server. The trailing slash is part of the
        // base.
        System.setProperty("stk.appServerBaseUrl", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @After
    public void tearDown() {
        // Cleared so tests run later in the same JVM do not reach the address of a stopped server.
        System.clearProperty("stk.appServerBaseUrl");
        server.stop();
    }

    @Test
    public void pickLanguageTranslateAndCopy() throws Exception {
        TranslateActivity activity = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        TextView language = activity.findViewById(R.id.tvLanguage);
        TextView result = activity.findViewById(R.id.tvTranslateResult);
        // English is the target language before anything is picked.
        assertEquals(LanCode.EN.getName(), language.getText().toString());
        // Nothing translated yet: copy is refused with its toast.
        activity.findViewById(R.id.ivCopy).performClick();
        assertEquals(activity.getString(R.string.string_no_copy_content), FilesTestKit.lastToast());

        ((EditText) activity.findViewById(R.id.etTranslateInput)).setText("hello world");
        activity.findViewById(R.id.tvLanguageSel).performClick();
        // Lets the click's posted work run so the popup exists before it is looked up.
        ShadowLooper.idleMainLooper();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("the language popup shows", popup);
        RecyclerView list = popup.getContentView().findViewById(R.id.recyclerView);
        // LanguageUtil lists every language but AUTO, Chinese first.
        FilesTestKit.row(list, 0).performClick();
        ShadowLooper.idleMainLooper();
        // Row 0 of the popup list is Chinese, so picking it shows ZH's name.
        assertEquals(LanCode.ZH.getName(), language.getText().toString());

        // Picking a language translates the input into it.
        FilesTestKit.waitUntil("translation", () -> result.getText().length() > 0, 10_000);
        // The local server's reply for "hello world" into Chinese.
        assertEquals("你好 世界", result.getText().toString());

        ((EditText) activity.findViewById(R.id.etTranslateInput)).setText("good morning friend");
        activity.findViewById(R.id.ivTranslate).performClick();
        // Waits for the exact text: the field still holds the first translation, so a length check
        // would pass at once.
        FilesTestKit.waitUntil("second translation", () -> result.getText().toString().equals("好 早上 朋友"), 10_000);

        activity.findViewById(R.id.ivCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("好 早上 朋友", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.string_copy), FilesTestKit.lastToast());
    }

    @Test
    public void unreadableAnswerClosesDialog() throws Exception {
        // The server answers 200 with something that is not JSON: the dialog must not stay.
        server.stop();
        // Rebinds the same port, which the client keeps, after the regular server has freed it.
        HttpServer busy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        busy.createContext("/", exchange -> {
            // 17 is the byte length of "<html>busy</html>" (6 + 4 + 7), so the declared length
            // matches the body.
            exchange.sendResponseHeaders(200, 17);
            exchange.getResponseBody().write("<html>busy</html>".getBytes());
            exchange.close();
        });
        busy.start();
        try {
            TranslateActivity activity = Robolectric.buildActivity(TranslateActivity.class).setup().get();
            ((EditText) activity.findViewById(R.id.etTranslateInput)).setText("hello");
            activity.findViewById(R.id.ivTranslate).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The dialog shows as soon as translate is clicked, before any answer arrives.
            assertTrue(dialog.isShowing());
            FilesTestKit.waitUntil("the dialog closes", () -> !dialog.isShowing(), 10_000);
        } finally {
            // In finally so the port is freed even when an assertion fails.
            busy.stop(0);
        }
    }
}
