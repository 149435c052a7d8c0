/*
 * Fakes the data partition's block counts, opens the file tab and checks that its total label,
 * percent label and progress bar all follow the faked usage. It then scrolls to the tab's last
 * tile to prove that tile can be fully reached on a 360 by 640 dp screen.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowStatFs;

import flc.ast.dev.AppStart;
import flc.ast.fragment.FileManageFragment;

/** The file-manage tab shows the internal storage's total and used share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StorageTest {

    @Before
    public void setUp() throws Exception {
        AppStart.startProviders();
    }

    @Test
    public void headerShowsTotalAndUsedShare() {
        // 1000 blocks, 250 available: 750 used, i.e. 75 %.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 300, 250);
        // Total bytes are the block count times the shadow's fixed block size; the expected label
        // is built from that byte count through ConvertUtils with zero decimals, so the format is
        // checked without a hard-coded size.
        long total = 1000L * ShadowStatFs.BLOCK_SIZE;

        FileManageFragment tab = FilesTestKit.openFileTab();
        TextView totalText = tab.mDataBinding.storageTotalText;
        TextView percentText = tab.mDataBinding.usedPercentText;

        assertEquals(tab.getString(R.string.storage_total_label) + ConvertUtils.byte2FitMemorySize(total, 0),
                totalText.getText().toString());
        assertEquals("75" + tab.getString(R.string.unit_percent), percentText.getText().toString());
        // The progress bar holds the same whole-number percent as the text.
        assertEquals(75, tab.mDataBinding.storageProgress.getProgress());

        // The tab scrolls: its last tile comes wholly into view at 360 x 640 dp.
        View last = tab.mDataBinding.manageBtn;
        // Asks the tile's parents to scroll its own bounds into view; immediate=true skips
        // animation, so the visibility check can follow at once.
        last.requestRectangleOnScreen(new Rect(0, 0, last.getWidth(), last.getHeight()), true);
        Rect shown = new Rect();
        assertTrue(last.getLocalVisibleRect(shown) && shown.height() == last.getHeight());
    }
}
