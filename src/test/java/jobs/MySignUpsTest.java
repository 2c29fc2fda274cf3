/*
 * Checks the sign-up list screen opened through the /pages/sign_up route. Each tab index is opened
 * in turn, and the page whose SignUpListFragment has the tab's apply status is looked up. Its rows
 * are read as text and matched to the expected job titles and a status name. The first test then
 * taps the first rejected sign-up and checks that the details screen starts with that sign-up's
 * id. The second test starts the screen with no form and expects it to finish.
 */
package jobs;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.app.corelib.bean.ParameterForm;
import com.galromex.app.activity.SignUpActivity;
import com.galromex.app.activity.SignUpDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.featured.SignUpListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J11: /pages/sign_up with int_value = tab; the seed user 13800000000 has j1 已查看, j2 已录取, j3 已拒绝, j4 已报名. */
@Config(qualifiers = "w360dp-h1000dp")
public class MySignUpsTest extends AppTestBase {

    private SignUpActivity open(int tab) throws Exception {
        ParameterForm form = new ParameterForm();
        form.setInt_value(tab);
        return openRoute("/pages/sign_up", form, SignUpActivity.class);
    }

    /**
     * The activity's fragments are searched by apply status rather than by pager position, because
     * tab index and status differ (tab 3 holds status -1). A status that no loaded page has fails
     * here with an AssertionError instead of returning null.
     */
    private static RecyclerView list(SignUpActivity activity, int status) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SignUpListFragment s && s.getApplyStatus() == status) {
                return s.getBaseListView();
            }
        }
        throw new AssertionError("no page for status " + status);
    }

    /** The visible texts of each row. */
    private static List<List<String>> rows(RecyclerView rv) {
        List<List<String>> out = new ArrayList<>();
        // Only child views currently attached to the RecyclerView are read, so rows that are not
        // laid out are missing from the result.
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(texts(rv.getChildAt(i)));
        }
        return out;
    }

    @Test
    public void eachTabListsTheSignUpsOfItsStatusAndOpensTheirDetails() throws Exception {
        login(server, "13800000000");
        // tab (int_value), its status, the titles it lists, a status name shown
        String[][] tabs = {{"0", "0", "超市理货员,奶茶店店员,快递分拣员,餐厅服务员", "已报名"}, {"1", "11", "超市理货员", "已查看"},
                {"2", "21", "奶茶店店员", "已录取"}, {"3", "-1", "快递分拣员", "已拒绝"}};
        SignUpActivity activity = null;
        // Each pass opens a new activity. After the loop, activity holds the last one (tab 3), and
        // its rejected page is read below.
        for (String[] tab : tabs) {
            activity = open(Integer.parseInt(tab[0]));
            assertEquals("int_value picks the page", Integer.parseInt(tab[0]), activity.viewPager.getCurrentItem());
            RecyclerView rv = list(activity, Integer.parseInt(tab[1]));
            String[] titles = tab[2].split(",");
            // tab[3] is passed as waitFor's first argument, while the check itself is the row
            // count. That the status name really appears is asserted separately after the titles.
            waitFor(tab[3], () -> rows(rv).size() == titles.length);
            for (int i = 0; i < titles.length; i++) {
                // Row i must contain title i, so the order in which sign-ups come back is part of
                // what is checked, not just the set of titles.
                assertTrue(rows(rv).toString(), rows(rv).get(i).contains(titles[i]));
            }
            assertTrue(rows(rv).toString(), rows(rv).toString().contains(tab[3]));
        }
        List<String> rejected = rows(list(activity, -1)).get(0);
        assertTrue(rejected.toString(), rejected.contains("120元/天") && rejected.contains("女") && rejected.contains("月结"));

        Thread.sleep(1100);
        list(activity, -1).getChildAt(0).performClick();
        // The next started intent is read right after performClick with no wait in between, so the
        // tap is expected to start the screen at once.
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a tap opens the details", details);
        assertEquals(SignUpDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets a ParameterForm as JSON in the param extra. Its string_value is
        // the apply id, which must be a3 for the first rejected row.
        assertEquals("a3", JSON.parseObject(details.getStringExtra("param"), ParameterForm.class).getString_value());
    }

    @Test
    public void withoutAFormTheScreenCloses() {
        // No intent and so no form reaches the activity. setup() runs it through create, start and
        // resume before isFinishing is read.
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
