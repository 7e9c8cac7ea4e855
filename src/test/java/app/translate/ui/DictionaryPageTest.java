/*
 * Opens page 3 through PageHost and drives DictionaryFragment's search. An empty search shows the
 * enter-word toast. A word, whether clicked or sent from the keyboard, fills lastQuery with its
 * definition text. A measured layout shows that the definition's web view gets height.
 */
package app.translate.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.inputmethod.EditorInfo;

import com.soldelor.translate.languagetranslator.languages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Page 3: a word is looked up through the stand-in's wordnet; an empty field asks for a word. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryPageTest {
    @Test
    public void searchShowsTheWordnetDefinitions() throws Exception {
        DictionaryFragment page = PageHost.open(3, DictionaryFragment.class);

        page.getBinding().searchButton.performClick();
        assertEquals(page.getString(R.string.enter_search_word), ShadowToast.getTextOfLatestToast());

        page.getBinding().searchInput.setText("dog");
        page.getBinding().searchButton.performClick();
        // lastQuery is filled asynchronously, so the wait is on its content rather than a fixed
        // delay.
        PageHost.waitFor(() -> page.lastQuery.contains("noun dog"));
        assertTrue(page.lastQuery, page.lastQuery.contains("The noun dog has"));
        // Laid out on a 720 x 1280 px screen, the definition has room under the search field.
        View screen = page.requireActivity().getWindow().getDecorView();
        // Exact measure specs fix the decor view's size, so the web view's height comes from the
        // page's layout and not from a zero-size window.
        screen.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1280, MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        assertTrue("the definition has no room", page.getBinding().webView.getHeight() > 0);

        page.getBinding().searchInput.setText("house");
        // IME_ACTION_SEND on the input is expected to start the same search as the button.
        page.getBinding().searchInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
        PageHost.waitFor(() -> page.lastQuery.contains("noun house"));
        assertTrue(page.lastQuery, page.lastQuery.contains("The noun house has"));
    }
}
