/*
 * Checks the quiz flow under Robolectric: TestActivity lists the tests of a type, a row tap starts
 * MyTestActivity with a TestModel in its bundle, and take answers and submits that test by
 * clicking option views. The chart, review, revise-list and statistics screens are then built from
 * the intents each screen starts. setUp gives each test its own user name in a signed-in state.
 * row reads list rows straight from the adapter, and TestServer.await waits for adapters, intents
 * and text that arrive later.
 */
package com.torberen.volt.volt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.torberen.volt.volt.activities.AllTestStatisticsActivity;
import com.torberen.volt.volt.activities.BookmarkExpandableActivity;
import com.torberen.volt.volt.activities.CheckTestWiseReportActivity;
import com.torberen.volt.volt.activities.MyTestActivity;
import com.torberen.volt.volt.activities.OverallTestStatActivity;
import com.torberen.volt.volt.activities.TestActivity;
import com.torberen.volt.volt.activities.TestChartActivity;
import com.torberen.volt.volt.activities.TestDetailActivity;
import com.torberen.volt.volt.activities.TestGridActivity;
import com.torberen.volt.volt.activities.TestReportActivity;
import com.torberen.volt.volt.data.local.UserPreferences;
import com.torberen.volt.volt.database.VoltDatabase;
import com.torberen.volt.volt.dialogs.EarnCreditDialog;
import com.torberen.volt.volt.model.QuestionModel;
import com.torberen.volt.volt.model.TestModel;
import com.torberen.volt.volt.utility.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TestFlowTest {

    /**
     * Option views in A to D order; take indexes this by the correct letter's position in "ABCD".
     */
    private static final int[] OPTIONS = {R.id.option_a, R.id.option_b, R.id.option_c, R.id.option_d};

    @Before
    public void setUp() {
        TestServer.start();
        UserPreferences.getInstance().setUsername("tests" + System.nanoTime() + "@wordapp.example");
        UserPreferences.getInstance().setLoginstatus(true);
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent next(Activity activity) {
        // Waits with peek, which leaves the intent queued, then takes it off the queue.
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static View row(Activity activity, int listId, int position) {
        // Unwraps a HeaderViewListAdapter so positions count data rows, not the header. The row is
        // a fresh view from getView rather than the on-screen one, so a click on it runs only
        // listeners the adapter set on the row itself.
        ListView list = activity.findViewById(listId);
        TestServer.await(() -> list.getAdapter() != null);
        ListAdapter adapter = list.getAdapter() instanceof HeaderViewListAdapter
                ? ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() : list.getAdapter();
        return adapter.getView(position, null, list);
    }

    private static TestActivity tests(String type) {
        // The list shows the tests of the type passed in the testType extra.
        return start(TestActivity.class, new Intent().putExtra("testType", type));
    }

    /** Answers the first questions right, the next ones wrong, skips the rest and submits. */
    private static TestChartActivity take(Intent myTest, int right, int wrong) {
        MyTestActivity test = start(MyTestActivity.class, myTest);
        // The questions come from the TestModel the list put into the intent bundle, so the
        // answers match the test being taken.
        TestModel model = (TestModel) myTest.getBundleExtra(Utils.Bundle).getSerializable(Utils.Bundle_Data);
        ArrayList<QuestionModel> questions = model.getQuestionModelArrayList();
        for (int i = 0; i < questions.size(); i++) {
            // correct is 0 to 3. With right=6, wrong=1 and correct option "C" (2), questions 0 to
            // 5 click C, question 6 clicks (2+1)%4 = 3, that is D, which always differs from the
            // correct one, and questions 7 onward get no click and stay skipped.
            int correct = "ABCD".indexOf(questions.get(i).getCorrectOption());
            if (i < right + wrong)
                test.findViewById(OPTIONS[i < right ? correct : (correct + 1) % 4]).performClick();
            // Next is pressed for every question, answered or not; the last press submits and
            // starts the chart.
            test.findViewById(R.id.next_button).performClick();
        }
        return start(TestChartActivity.class, next(test));
    }

    private static TestChartActivity takeFromList(String type, int position, int right, int wrong) {
        // position picks the test within the type's list, counted from the first data row.
        TestActivity list = tests(type);
        row(list, R.id.myList, position).performClick();
        return take(next(list), right, wrong);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void typeTilesOpenTheirOwnTests() {
        TestGridActivity grid = start(TestGridActivity.class, new Intent());
        TestServer.await(() -> text(grid, R.id.meaning_text).length() > 0);
        grid.findViewById(R.id.sentence_ll).performClick();
        assertEquals("Sentence", next(grid).getStringExtra("testType"));
        grid.findViewById(R.id.image_type_ll).performClick();
        assertEquals("Image", next(grid).getStringExtra("testType"));
    }

    @Test
    public void passUnlocksTheNextTestAndTheReviewShowsTheAnswers() {
        // The second Meanings test starts locked, and tapping it only toasts the score required.
        TestActivity list = tests("Meanings");
        assertEquals(View.VISIBLE, row(list, R.id.myList, 1).findViewById(R.id.rl_lock).getVisibility());
        row(list, R.id.myList, 1).performClick();
        assertEquals("You have to score at least 6 on your previous to attempt this test", ShadowToast.getTextOfLatestToast());

        // Two stored words, so the wrongly answered question can be matched to a stored word; the
        // revise list below expects abandon.
        VoltDatabase.getInstance(RuntimeEnvironment.getApplication()).getWordDao().insertWords(Arrays.asList(
                ReviseWordsTest.word(1, "abandon", false, false, false), ReviseWordsTest.word(2, "eloquent", false, false, false)));
        // 6 right, 1 wrong and 3 skipped out of 10 gives 6/10, which meets the pass mark of 6
        // named in the toast above.
        TestChartActivity chart = takeFromList("Meanings", 0, 6, 1);
        assertEquals("6/10", text(chart, R.id.tv_total));
        // The word answered wrongly (question 7) is to be revised; the skipped one (question 8) is not.
        ListView revise = start(BookmarkExpandableActivity.class, new Intent().putExtra("TYPE", "W")).findViewById(R.id.lvExpand);
        assertEquals(1, revise.getAdapter().getCount());
        assertEquals("abandon", ((TextView) revise.getAdapter().getView(0, null, revise).findViewById(R.id.textWord)).getText().toString());
        // On a pass the button offers the next test instead of a retake, and the reopened list
        // shows test 2 unlocked with its arrow.
        assertEquals("TAKE NEXT TEST", text(chart, R.id.reTakeTestButton));
        View next = row(tests("Meanings"), R.id.myList, 1);
        assertEquals(View.GONE, next.findViewById(R.id.rl_lock).getVisibility());
        assertEquals(View.VISIBLE, next.findViewById(R.id.arrow).getVisibility());

        chart.findViewById(R.id.ll_view_answer).performClick();
        TestReportActivity review = start(TestReportActivity.class, next(chart));
        // Rows 0, 6 and 9 are a right, the wrong and a skipped question as take answered them, so
        // row 9 being skipped rests on the test having 10 questions.
        View right = row(review, R.id.testListView, 0), wrong = row(review, R.id.testListView, 6);
        View skipped = row(review, R.id.testListView, 9);
        assertEquals("Correct Answer", visibleResponses(right));
        // The wrong row shows both the chosen and the correct answer; the regex accepts either
        // order because (correct+1)%4 wraps to A when D is correct.
        assertTrue(visibleResponses(wrong).matches("Your answer,Correct Answer|Correct Answer,Your answer"));
        assertEquals(View.VISIBLE, skipped.findViewById(R.id.skippedText).getVisibility());
        assertEquals("Correct Answer", visibleResponses(skipped));
    }

    /**
     * Joins the visible response labels in A to D order, giving "Correct Answer" alone for a right
     * or skipped row.
     */
    private static String visibleResponses(View row) {
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.optionAresponse, R.id.optionBresponse, R.id.optionCresponse, R.id.optionDresponse}) {
            TextView response = row.findViewById(id);
            if (response.getVisibility() == View.VISIBLE)
                shown.append(shown.length() > 0 ? "," : "").append(response.getText());
        }
        return shown.toString();
    }

    @Test
    public void failKeepsTheNextTestLockedAndARetakeCostsCredits() {
        // 5 right and 5 wrong gives 5/10, one below the pass mark, so the next test stays locked
        // and the button offers a retake.
        TestChartActivity chart = takeFromList("Meanings", 0, 5, 5);
        assertEquals("5/10", text(chart, R.id.tv_total));
        assertEquals("RETAKE TEST", text(chart, R.id.reTakeTestButton));
        assertEquals(View.VISIBLE, row(tests("Meanings"), R.id.myList, 1).findViewById(R.id.rl_lock).getVisibility());

        // A retake costs 5 credits and 4 earned plus 0 purchased falls short, so the tap shows
        // EarnCreditDialog, starts nothing and leaves earned credits at 4.
        UserPreferences.getInstance().setRETAKE_TESTCredits(5);
        UserPreferences.getInstance().setEarnedCredits(4);
        UserPreferences.getInstance().setPurchasedCredits(0);
        chart.findViewById(R.id.reTakeTestButton).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof EarnCreditDialog);
        assertNull(shadowOf(chart).getNextStartedActivity());
        assertEquals(4, UserPreferences.getInstance().getEarnedCredits());

        // With 2 purchased the total of 6 covers the cost: purchased credits go first (2 to 0) and
        // the other 3 come from earned (4 to 1).
        UserPreferences.getInstance().setPurchasedCredits(2);
        chart.findViewById(R.id.reTakeTestButton).performClick();
        Intent retake = next(chart);
        assertEquals(MyTestActivity.class.getName(), retake.getComponent().getClassName());
        assertEquals(0, UserPreferences.getInstance().getPurchasedCredits());
        assertEquals(1, UserPreferences.getInstance().getEarnedCredits());
        // The retake carries attempt id "2", the second attempt of the same test.
        TestModel again = (TestModel) retake.getBundleExtra(Utils.Bundle).getSerializable(Utils.Bundle_Data);
        assertEquals("2", again.getAttemptId());
    }

    @Test
    public void statisticsListTheStoredAttempts() throws Exception {
        String user = UserPreferences.getInstance().getuserName();
        // The user name set in setUp is passed to TestServer.register before any attempt is taken.
        TestServer.register(user);
        // Three attempts: Meanings test 1 at 7/10, Meanings test 2 at 6/10 (open only because the
        // first passed) and Random test 1 with 3 right and 2 wrong.
        takeFromList("Meanings", 0, 7, 0);
        takeFromList("Meanings", 1, 6, 0);
        TestChartActivity last = takeFromList("Random", 0, 3, 2);

        CheckTestWiseReportActivity taken = start(CheckTestWiseReportActivity.class, new Intent());
        // Row 1 is the Random test; its label reads "Random " and the intent's testName completes
        // it as "Random 1".
        View second = row(taken, R.id.check_list, 1);
        assertEquals("Random ", ((TextView) second.findViewById(R.id.test_name)).getText().toString());
        second.findViewById(R.id.rel_ll).performClick();
        Intent random = next(taken);
        assertEquals("Random 1", random.getStringExtra("testName"));

        AllTestStatisticsActivity attempts = start(AllTestStatisticsActivity.class, random);
        View attempt = row(attempts, R.id.grid_test_stat, 0);
        assertEquals("Attempt - 1", ((TextView) attempt.findViewById(R.id.test_attempt)).getText().toString());
        attempt.performClick();
        TestDetailActivity detail = start(TestDetailActivity.class, next(attempts));
        // Position 0 of the question list is the score header, read with a null parent, and shows
        // 3/10 for the Random attempt.
        View header = ((ListView) detail.findViewById(R.id.questionList)).getAdapter().getView(0, null, null);
        assertEquals("3/10", ((TextView) header.findViewById(R.id.deco_score)).getText().toString());

        last.findViewById(R.id.check_stats_button).performClick();
        OverallTestStatActivity overall = start(OverallTestStatActivity.class, next(last));
        // The summary is filled in later, hence the wait; the assert message prints the summary if
        // the count differs.
        TestServer.await(() -> text(overall, R.id.overall_summary).length() > 0);
        assertTrue(text(overall, R.id.overall_summary), text(overall, R.id.overall_summary).contains("Tests taken: 3"));
        // Item 0 sums the two Meanings attempts, 7/10 and 6/10, so its best score is 7.
        assertEquals("Meanings: 2 attempts, best 7", ((ListView) overall.findViewById(R.id.type_stat_list)).getAdapter().getItem(0));
    }
}
