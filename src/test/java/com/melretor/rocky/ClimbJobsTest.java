package com.melretor.rocky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.melretor.rocky.acitvity.ChallengeDetailActivity;
import com.melretor.rocky.acitvity.MainActivity;
import com.melretor.rocky.acitvity.SettingsActivity;
import com.melretor.rocky.acitvity.SpecialChallengeModeActivity;
import com.melretor.rocky.acitvity.StoreDetailActivity;
import com.melretor.rocky.acitvity.TrainingModeActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Sets, sends, ticklist, videos, rankings, challenge detail, spray walls, logbook and training, from the launcher. */
@Config(qualifiers = "w400dp-h2000dp")
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the tests share the server: logbookDay expects today's only day in store 1
public class ClimbJobsTest extends AppTestBase {

    private static void choose(AlertDialog dialog, int item) {
        dialog.getListView().performItemClick(null, item, item);
    }

    /** Opens a boulder grade of the store's sets and gives the first project row's text. */
    private static TextView gradeList(StoreDetailActivity store, String grade) {
        row(waitText(decor(store), grade)).performClick();
        return waitText(decor(store), grade + " / ");
    }

    /** Logs an RP send of the first project of a boulder grade from its project row. */
    private StoreDetailActivity sendFromList(String grade) {
        StoreDetailActivity store = openStore(launchInGym());
        int before = server.sentProjects(1).size();
        row(gradeList(store, grade)).findViewById(R.id.check).performClick();
        choose(waitDialog(), 0);
        waitFor(() -> server.sentProjects(1).size() == before + 1);
        return store;
    }

    private static PopupWindow latestPopup() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w != null && w.isShowing() ? w : null;
    }

    /** Taps the item of the popup menu shown last that has the title. */
    private static void choosePopup(String title) {
        waitFor(() -> latestPopup() != null);
        ListView list = find(latestPopup().getContentView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(((MenuItem) list.getAdapter().getItem(i)).getTitle()).equals(title)) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /** Runs the main looper's clock on until the condition holds (for delayed posts). */
    private static void waitClock(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    private static int lastSent() {
        List<Integer> sent = server.sentProjects(1);
        return sent.get(sent.size() - 1);
    }

    private static long sendsOf(int projectId) {
        return server.sentProjects(1).stream().filter(p -> p == projectId).count();
    }

    private static String lastTraining() {
        List<String> trainings = server.trainings(1);
        return trainings.get(trainings.size() - 1);
    }

    /** Opens the challenge of the first project row of a grade's list. */
    private ChallengeDetailActivity openChallenge(StoreDetailActivity store, String grade) {
        row(waitText(decor(store), grade + " / ")).performClick();
        ChallengeDetailActivity detail = openNext(store, ChallengeDetailActivity.class);
        waitFor(() -> detail.findViewById(R.id.achieveButton).isEnabled());
        return detail;
    }

    /** Types into the input dialog shown last and presses its button. */
    private static void typeInDialog(String text) {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Waits for a shown dialog whose texts hold the message. */
    private static void waitMessage(String message) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(message));
        ShadowDialog.getLatestDialog().dismiss();
    }

    /** Leaves the store and opens the profile tab of a fresh main screen. */
    private MainActivity profile(StoreDetailActivity store) {
        store.finish();
        MainActivity main = launch(MainActivity.class).get();
        tabBar(main).getTabAt(0).select();
        waitFor(() -> main.findViewById(R.id.user_tab_logbook) != null);
        return main;
    }

    /** The row of the logbook page's list that shows the text. */
    private static View logbookRow(View root, String text) {
        RecyclerView list = (RecyclerView) row(waitText(root, "More")).getParent();
        View[] found = new View[1];
        try {
            // the day rows may come after the More row
            waitFor(() -> {
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (texts(list.getChildAt(i)).contains(text)) found[0] = list.getChildAt(i);
                }
                return found[0] != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no logbook row " + text + " in " + texts(list));
        }
        return found[0];
    }

    /** Opens the first level of the store's YTM tab. */
    private static void trainingLevel(StoreDetailActivity store) {
        store.findViewById(R.id.store_tab_ytm).performClick();
        row(waitText(decor(store), "Level 1")).performClick();
        waitFor(() -> store.findViewById(R.id.startDescriptionText) != null);
    }

    /** Starts a session of the first level inside the gym. */
    private static void startTraining(StoreDetailActivity store) {
        trainingLevel(store);
        store.findViewById(R.id.button).performClick();
        waitClock(() -> store.findViewById(R.id.progressText) != null);
    }

    /** The boulder set lists its grades with counts; a grade opens the area map header and its projects. */
    @Test
    public void setsByGrade() {
        StoreDetailActivity store = openStore(launchInGym());
        View root = decor(store);
        waitFor(() -> texts(row(waitText(root, "6Q"))).equals(Arrays.asList("6Q", "0 / 3")));
        waitFor(() -> texts(root).containsAll(Arrays.asList("Boulder", "18", "Lead", "8")));
        gradeList(store, "6Q");
        waitFor(() -> texts(root).stream().filter(t -> t.startsWith("6Q / ")).count() == 3);
        waitFor(() -> texts(root).containsAll(Arrays.asList("A", "6Q / A 1pt", "6Q / B 1pt")));
    }

    /** An RP send from a project row is kept by the server and marks the row; the repeat dialog's delete removes it. */
    @Test
    public void sendFromProjectList() {
        StoreDetailActivity store = sendFromList("5Q");
        View root = decor(store);
        int projectId = lastSent();
        long sends = sendsOf(projectId);
        waitFor(() -> row(waitText(root, "5Q / ")).findViewById(R.id.textButton).getVisibility() == View.VISIBLE);
        row(waitText(root, "5Q / ")).findViewById(R.id.check).performClick();
        AlertDialog repeat = waitDialog();
        assertTrue(texts(repeat.getWindow().getDecorView()).containsAll(Arrays.asList("Add a repeat", "Delete the record")));
        choose(repeat, 1);
        waitFor(() -> sendsOf(projectId) == sends - 1);
    }

    /** The ticklist button of a project row adds it to the server's ticklist and lights up; a second tap removes it. */
    @Test
    public void ticklistFromProjectList() {
        StoreDetailActivity store = openStore(launchInGym());
        row(gradeList(store, "4Q")).findViewById(R.id.ticklistButton).performClick();
        waitFor(() -> server.ticklist(1).size() == 1);
        waitFor(() -> row(waitText(decor(store), "4Q / ")).findViewById(R.id.ticklistButton).isSelected());
        row(waitText(decor(store), "4Q / ")).findViewById(R.id.ticklistButton).performClick();
        waitFor(() -> server.ticklist(1).isEmpty());
    }

    /** A link that is no URL gets the app's error and is not kept; a real one is added and kept, plays, and is deleted. */
    @Test
    public void videoLinkOnSend() {
        StoreDetailActivity store = sendFromList("3Q");
        View root = decor(store);
        int projectId = lastSent();
        row(waitText(root, "3Q / ")).findViewById(R.id.textButton).performClick();
        typeInDialog("not a link");
        waitMessage("The video link could not be added.");
        assertEquals(null, server.video(1, projectId));
        row(waitText(root, "3Q / ")).findViewById(R.id.textButton).performClick();
        typeInDialog("https://video.example/send3");
        waitText(root, "Video link added");
        assertEquals("https://video.example/send3", server.video(1, projectId));
        store.onBackPressed();
        waitFor(() -> store.findViewById(R.id.store_tab_ranking) != null);
        gradeList(store, "3Q");
        waitFor(() -> row(waitText(root, "3Q / ")).findViewById(R.id.play).getVisibility() == View.VISIBLE);
        row(waitText(root, "3Q / ")).findViewById(R.id.play).performClick();
        assertEquals("https://video.example/send3", shadowOf(store).getNextStartedActivity().getDataString());
        row(waitText(root, "3Q / ")).findViewById(R.id.textButton).performClick();
        waitDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitText(root, "Video link deleted");
        assertEquals(null, server.video(1, projectId));
    }

    /** After a send the store's ranking lists the climber, whose ranking sends open from the row. */
    @Test
    public void storeRanking() {
        StoreDetailActivity store = sendFromList("2Q");
        View root = decor(store);
        store.onBackPressed();
        waitFor(() -> store.findViewById(R.id.store_tab_ranking) != null);
        store.findViewById(R.id.store_tab_ranking).performClick();
        View demo = row(waitText(root, "Demo"));
        assertTrue(texts(demo).contains("pt"));
        demo.performClick();
        waitText(root, "Send history");
        waitText(root, "2Q / A 5pt");
    }

    /** The project rows of a grade's list (texts starting with "grade / "). */
    private static List<View> projectRows(StoreDetailActivity store, String grade) {
        RecyclerView list = (RecyclerView) row(waitText(decor(store), grade + " / ")).getParent();
        List<View> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).stream().anyMatch(t -> t.startsWith(grade + " / "))) rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The first 1Q project row after the given number of rows that shows no send yet. */
    private static View unsentRow(StoreDetailActivity store, int after) {
        return projectRows(store, "1Q").stream().skip(after).filter(v -> !texts(v).toString().contains("sent it")).findFirst().get();
    }

    /**
     * A project row opens the challenge with its header, my sends and climbers; Send records it on the server,
     * lists it under my sends, and, as it completes the grade, pops up the badge earned.
     */
    @Test
    public void challengeDetailSend() {
        StoreDetailActivity store = openStore(launchInGym());
        gradeList(store, "1Q");
        waitFor(() -> projectRows(store, "1Q").size() == 3);
        // Sends the two rows after the first; each waits for the list to show it, so the next tap lands on a row not yet sent.
        for (int sent = 1; sent <= 2; sent++) {
            int before = server.sentProjects(1).size();
            unsentRow(store, 1).findViewById(R.id.check).performClick();
            choose(waitDialog(), 0);
            waitFor(() -> server.sentProjects(1).size() == before + 1);
            long shown = sent;
            waitFor(() -> projectRows(store, "1Q").stream().filter(v -> texts(v).toString().contains("sent it")).count() == shown);
        }
        assertTrue(texts(decor(store)).contains("1Q / A 6pt · 1 climber sent it"));
        unsentRow(store, 0).performClick();
        ChallengeDetailActivity detail = openNext(store, ChallengeDetailActivity.class);
        waitFor(() -> detail.findViewById(R.id.achieveButton).isEnabled());
        View root = decor(detail);
        waitFor(() -> texts(root).containsAll(Arrays.asList("Mia", "Problem 19.", "My sends", "All")));
        int before = server.sentProjects(1).size();
        detail.findViewById(R.id.achieveButton).performClick();
        choose(waitDialog(), 0);
        waitFor(() -> server.sentProjects(1).size() == before + 1);
        waitFor(() -> detail.findViewById(R.id.moreButton) != null);
        assertTrue(texts(row(detail.findViewById(R.id.moreButton))).contains("Demo"));
        waitText(root, "Add a repeat");
        waitFor(() -> detail.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.melretor.rocky.fragment.BadgeDetailFragment));
        waitText(root, "Close");
    }

    /** The more menu of my send on the challenge deletes the record on the server. */
    @Test
    public void deleteSendOnChallenge() {
        StoreDetailActivity store = sendFromList("6Q");
        int projectId = lastSent();
        ChallengeDetailActivity detail = openChallenge(store, "6Q");
        waitFor(() -> detail.findViewById(R.id.moreButton) != null);
        detail.findViewById(R.id.moreButton).performClick();
        find(latestPopup().getContentView(), ListView.class).performItemClick(null, 0, 0);
        waitFor(() -> sendsOf(projectId) == 0);
        waitFor(() -> detail.findViewById(R.id.moreButton) == null);
    }

    /** The ticklist switch of the challenge's my-sends header adds it to the server's ticklist; a second tap removes it. */
    @Test
    public void ticklistOnChallenge() {
        StoreDetailActivity store = openStore(launchInGym());
        gradeList(store, "2Q");
        ChallengeDetailActivity detail = openChallenge(store, "2Q");
        row(waitText(decor(detail), "My sends")).findViewById(R.id.ticklistButton).performClick();
        waitFor(() -> server.ticklist(1).size() == 1);
        waitFor(() -> row(waitText(decor(detail), "My sends")).findViewById(R.id.ticklistButton).isSelected());
        row(waitText(decor(detail), "My sends")).findViewById(R.id.ticklistButton).performClick();
        waitFor(() -> server.ticklist(1).isEmpty());
    }

    /** The climbers list filters by kind (no climber has a video) and a climber's row opens the profile. */
    @Test
    public void climbersOfChallenge() {
        StoreDetailActivity store = sendFromList("4Q");
        ChallengeDetailActivity detail = openChallenge(store, "4Q");
        View root = decor(detail);
        waitFor(() -> Collections.frequency(texts(root), "Demo") == 2);
        row(waitText(root, "All")).performClick();
        choosePopup("With video");
        waitText(root, "With video");
        waitFor(() -> Collections.frequency(texts(root), "Demo") == 1);
        row(waitText(root, "With video")).performClick();
        choosePopup("All");
        waitFor(() -> Collections.frequency(texts(root), "Demo") == 2);
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        list.getChildAt(list.getChildCount() - 1).performClick();
        waitText(root, "Climbing since 2020.");
    }

    /** A send shows as a day in the profile's logbook tab, whose detail lists the send with its store. */
    @Test
    public void logbookDay() {
        MainActivity main = profile(sendFromList("1Q"));
        View root = decor(main);
        main.findViewById(R.id.user_tab_logbook).performClick();
        View day = logbookRow(root, "BOULDER");
        assertEquals("★ 0", texts(day).get(texts(day).size() - 1));
        day.performClick();
        waitText(root, "TOTAL CLIMBS");
        waitFor(() -> texts(root).containsAll(Arrays.asList("Granite Hall Granite Hall Central", "Demo")));
        waitText(root, "1Q / A 6pt");
    }

    /** The logbook's More opens the monthly archive, and a month its days. */
    @Test
    public void logbookArchive() {
        MainActivity main = profile(sendFromList("5Q"));
        View root = decor(main);
        main.findViewById(R.id.user_tab_logbook).performClick();
        logbookRow(root, "More").findViewById(R.id.button).performClick();
        row(waitText(root, "Dec 2026")).performClick();
        waitText(root, "Log Dec 2026");
        waitText(root, "BOULDER");
    }

    /** The YTM tab lists the levels; inside the gym a level's start button starts a session on the server. */
    @Test
    public void trainingStart() {
        StoreDetailActivity store = openStore(launchInGym());
        trainingLevel(store);
        waitText(decor(store), "Start the training when you are ready.");
        assertTrue(store.findViewById(R.id.button).isEnabled());
        store.findViewById(R.id.button).performClick();
        waitClock(() -> store.findViewById(R.id.progressText) != null);
        assertEquals("1/10", ((TextView) store.findViewById(R.id.progressText)).getText().toString());
        assertTrue(lastTraining(), lastTraining().startsWith("level 1 status 0 done 0/"));
    }

    /** Outside the gym (a store found from the search tab) the start button is off and says why. */
    @Test
    public void trainingOutsideGym() {
        MainActivity main = launchInGym();
        tabBar(main).getTabAt(1).select();
        row(waitText(decor(main), "Granite Hall Granite Hall North")).performClick();
        StoreDetailActivity store = openNext(main, StoreDetailActivity.class);
        trainingLevel(store);
        waitText(decor(store), "Training can only start inside the gym.");
        assertFalse(store.findViewById(R.id.button).isEnabled());
    }

    /**
     * A failed try shows red on its Fell button; two failed tries tell of the last one, and the all-clear confirmation clears them; a try's success is
     * saved and the next problem shown; skipping the other nine ends the session on its result screen, whose button
     * closes it, listed in the history.
     */
    @Test
    public void trainingRunAndHistory() {
        StoreDetailActivity store = openStore(launchInGym());
        startTraining(store);
        assertEquals("Fell", ((TextView) store.findViewById(R.id.failOneButton)).getText().toString());
        store.findViewById(R.id.failOneButton).performClick();
        assertEquals(store.getColor(R.color.training_fail), drawnColour(store.findViewById(R.id.failOneButton)));
        store.findViewById(R.id.failTwoButton).performClick();
        waitText(decor(store), "Last try for this problem");
        store.findViewById(R.id.allClearButton).performClick();
        AlertDialog clear = waitDialog();
        assertTrue(texts(clear.getWindow().getDecorView()).containsAll(Arrays.asList("Clear tries", "Clear")));
        clear.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> store.findViewById(R.id.finalTryText).getVisibility() == View.INVISIBLE);
        store.findViewById(R.id.nextOneButton).performClick();
        assertEquals("Next", ((TextView) store.findViewById(R.id.nextButton)).getText().toString());
        store.findViewById(R.id.nextButton).performClick();
        waitFor(() -> ((TextView) store.findViewById(R.id.progressText)).getText().toString().equals("2/10"));
        assertTrue(lastTraining(), lastTraining().startsWith("level 1 status 0 done 1/10"));
        for (int no = 2; no <= 10; no++) {
            store.findViewById(R.id.skipButton).performClick();
            waitDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            String next = (no + 1) + "/10";
            waitClock(() -> shown(store, R.id.clearPercentText) || ((TextView) store.findViewById(R.id.progressText)).getText().toString().equals(next));
        }
        assertEquals("10% complete", ((TextView) last(store, R.id.clearPercentText)).getText().toString());
        assertTrue(lastTraining(), lastTraining().startsWith("level 1 status 1 done 10/10"));
        last(store, R.id.button).performClick();
        waitFor(store::isFinishing);
        MainActivity main = profile(store);
        main.findViewById(R.id.drawerButton).performClick();
        choosePopup("Training");
        View root = decor(main);
        waitText(root, "Training results.");
        waitFor(() -> texts(root).containsAll(Arrays.asList("Level 1", "10%")));
    }

    /** A session left running is resumed when the app starts again, from the profile; terminate ends it. */
    @Test
    public void trainingResumedAtStart() {
        StoreDetailActivity store = openStore(launchInGym());
        startTraining(store);
        TrainingModeActivity resumed = openNext(profile(store), TrainingModeActivity.class);
        waitText(decor(resumed), "1/10");
        assertTrue(lastTraining(), lastTraining().startsWith("level 1 status 0"));
        menu(resumed, R.id.training_terminate, true);
        waitDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(resumed::isFinishing);
        assertTrue(lastTraining(), lastTraining().startsWith("level 1 status 1"));
    }

    /**
     * Special mode, unlocked in the settings, asks a store's PIN: a wrong one gets the server's message and is
     * cleared, the right one is taken, and a send is then saved in that store though the climber is not there.
     */
    @Test
    public void specialChallengeMode() {
        MainActivity main = launchInGym();
        tabBar(main).getTabAt(0).select();
        waitFor(() -> main.findViewById(R.id.drawerButton) != null);
        main.findViewById(R.id.drawerButton).performClick();
        choosePopup("Settings");
        SettingsActivity settings = openNext(main, SettingsActivity.class);
        RecyclerView prefs = settings.findViewById(R.id.recycler_view);
        waitFor(() -> prefs.getChildCount() > 0);
        for (int i = 0; i < 11; i++) prefs.getChildAt(prefs.getChildCount() - 1).performClick();
        waitMessage("enable special_mode");
        settings.finish();
        tabBar(main).getTabAt(1).select();
        row(waitText(decor(main), "Basalt Works")).performClick();
        StoreDetailActivity store = openNext(main, StoreDetailActivity.class);
        store.findViewById(R.id.drawerButton).performClick();
        choosePopup("Information");
        row(waitText(decor(store), "Special challenge")).performClick();
        SpecialChallengeModeActivity pin = openNext(store, SpecialChallengeModeActivity.class);
        EditText number = pin.findViewById(R.id.number);
        number.setText("9999");
        waitMessage("The PIN is incorrect.");
        assertEquals("", number.getText().toString());
        number.setText("0000");
        waitFor(pin::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pin).getResultCode());
        store.finish();
        row(waitText(decor(main), "Basalt Works")).performClick();
        StoreDetailActivity again = openNext(main, StoreDetailActivity.class);
        int before = server.sentProjects(1).size();
        row(gradeList(again, "6Q")).findViewById(R.id.check).performClick();
        choose(waitDialog(), 0);
        waitFor(() -> server.sentProjects(1).size() == before + 1);
        assertTrue(Arrays.asList(42, 43).contains(lastSent()));
    }

    /**
     * An official-board route made from the server's wall and mask (a tap picks a single hold, its
     * chosen Start mark shown in the accent) registers only once grade and genre are chosen; the board's tab lists it,
     * a genre filter it lacks hides it until cancelled, the setter filter lists its setter and keeps it when picked (its
     * button in the accent), and its setter deletes it.
     */
    @Test
    public void createOfficialBoardRoute() {
        MainActivity main = launchInGym();
        tabBar(main).getTabAt(1).select();
        row(waitText(decor(main), "Granite Hall Granite Hall North")).performClick();
        StoreDetailActivity store = openNext(main, StoreDetailActivity.class);
        store.findViewById(R.id.store_tab_spray).performClick();
        ((View) waitText(decor(store), "SB").getParent()).performClick();
        waitFor(() -> shown(store, R.id.addButton));
        last(store, R.id.addButton).performClick();
        com.melretor.rocky.acitvity.SelectSprayWallActivity walls = startForResult(store, com.melretor.rocky.acitvity.SelectSprayWallActivity.class);
        waitClock(() -> walls.findViewById(R.id.addButton).isEnabled());
        walls.findViewById(R.id.addButton).performClick();
        handBack(walls);
        com.melretor.rocky.acitvity.CreateNewChallengeActivity create = startForResult(store, com.melretor.rocky.acitvity.CreateNewChallengeActivity.class);
        com.melretor.rocky.view.SelectableImageView wall = (com.melretor.rocky.view.SelectableImageView) last(create, R.id.imageView);
        tap(wall);
        // the tap picks the middle one of the board's nine 8 x 8 px holds
        assertEquals(9, wall.getContours().size());
        assertEquals(64, org.opencv.core.Core.countNonZero(wall.getSelectedMask()));
        menu(create, R.id.next, true);
        waitFor(() -> create.findViewById(R.id.startButton) != null);
        tap(last(create, R.id.imageView));
        assertTrue(create.findViewById(R.id.startButton).isEnabled());
        create.findViewById(R.id.startButton).performClick();
        assertEquals(create.getColor(R.color.common_accent), drawnColour(create.findViewById(R.id.startButton)));
        menu(create, R.id.next, true);
        waitFor(() -> create.findViewById(R.id.gradeText) != null);
        assertFalse(menu(create, R.id.register, false).isEnabled());
        create.findViewById(R.id.gradeText).performClick();
        AlertDialog grades = waitDialog();
        choose(grades, 1);
        grades.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ((TextView) create.findViewById(R.id.gradeText)).getText().length() > 0);
        assertFalse(menu(create, R.id.register, false).isEnabled());
        create.findViewById(R.id.genreText).performClick();
        AlertDialog genres = waitDialog();
        choose(genres, 0);
        genres.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ((TextView) create.findViewById(R.id.genreText)).getText().length() > 0);
        assertTrue(menu(create, R.id.register, false).isEnabled());
        menu(create, R.id.register, true);
        waitDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        handBack(create);
        waitFor(() -> server.sprays(1).size() == 1);
        assertTrue(server.sprays(1).get(0), server.sprays(1).get(0).matches("id \\d+ type 3 grade 15 area 0 image yes deleted false"));
        row(waitText(decor(store), "V3")).performClick();
        waitFor(() -> store.findViewById(R.id.genreButton) != null);
        RecyclerView routes = (RecyclerView) last(store, R.id.recyclerView);
        waitFor(() -> routes.getChildCount() == 1);
        waitFor(() -> texts(routes).containsAll(Arrays.asList("V3 / 3pt", "Demo")));
        store.findViewById(R.id.genreButton).performClick();
        AlertDialog genreFilter = waitDialog();
        choose(genreFilter, 1);
        genreFilter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> store.findViewById(R.id.cancelButton).isEnabled());
        assertEquals(0, routes.getChildCount());
        store.findViewById(R.id.cancelButton).performClick();
        waitFor(() -> routes.getChildCount() == 1);
        store.findViewById(R.id.searchButton).performClick();
        com.melretor.rocky.acitvity.SelectSetterActivity setters = startForResult(store, com.melretor.rocky.acitvity.SelectSetterActivity.class);
        row(waitText(decor(setters), "Demo")).performClick();
        handBack(setters);
        waitFor(() -> store.findViewById(R.id.searchButton).isSelected());
        assertEquals(store.getColor(R.color.common_accent), drawnColour(store.findViewById(R.id.searchButton)));
        assertEquals(1, routes.getChildCount());
        routes.getChildAt(routes.getChildCount() - 1).performClick();
        ChallengeDetailActivity route = openNext(store, ChallengeDetailActivity.class);
        waitFor(() -> route.findViewById(R.id.drawerButton) != null);
        route.findViewById(R.id.drawerButton).performClick();
        choosePopup("Delete this problem");
        choose(waitDialog(), 0);
        waitFor(route::isFinishing);
        assertTrue(server.sprays(1).get(0), server.sprays(1).get(0).endsWith("deleted true"));
        // Turned while the genre filter is open, the screen comes back.
        store.findViewById(R.id.genreButton).performClick();
        waitDialog();
        store.recreate();
    }

    /**
     * A send of another climber's route on the store's spray wall asks for the climber's grade first; the
     * send keeps the vote. The drawer then reports the route, with thanks. The route is set by a child account of
     * the seed user, through the server's own routes.
     */
    @Test
    public void sprayRouteSendVotesGradeAndReport() throws Exception {
        String token = post("user/login", null, "login_id=demo@example.com&password=password1").get("access_token_seed").getAsString();
        post("account/add_child", token, "name=Kai");
        @SuppressWarnings("unchecked")
        List<java.util.Map<String, Object>> children = (List<java.util.Map<String, Object>>) server.userDetail(1).get("children");
        int kai = ((Number) children.get(children.size() - 1).get("user_id")).intValue();
        String kaiToken = post("account/get_children_token", token, "user_id=" + kai).get("access_token_seed").getAsString();
        post("spray/new_project", kaiToken, "store_id=1&spray_type=0&grade_code=13&name=Arete");
        int route = Integer.parseInt(server.sprays(kai).get(0).split(" ")[1]);

        StoreDetailActivity store = openStore(launchInGym());
        waitFor(() -> store.findViewById(R.id.store_tab_spray).isShown());
        store.findViewById(R.id.store_tab_spray).performClick();
        row(waitText(decor(store), "V5")).performClick();
        waitFor(() -> store.findViewById(R.id.genreButton) != null);
        RecyclerView routes = (RecyclerView) last(store, R.id.recyclerView);
        waitFor(() -> routes.getChildCount() == 1);
        routes.getChildAt(0).performClick();
        ChallengeDetailActivity detail = openNext(store, ChallengeDetailActivity.class);
        waitFor(() -> detail.findViewById(R.id.achieveButton).isEnabled());
        detail.findViewById(R.id.achieveButton).performClick();
        choose(waitDialog(), 0);
        AlertDialog grades = waitDialog();
        assertEquals(detail.getString(R.string.spray_detail_select_grade_title), texts(grades.getWindow().getDecorView()).get(0));
        choose(grades, 0);
        grades.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.votes(route).size() == 1);
        assertEquals(Collections.singletonList(11), server.votes(route));
        // The route's grade graph draws its bar and, below it, the grade names' strip.
        View graph = (View) detail.findViewById(R.id.graphBar).getParent();
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(graph.getWidth(), graph.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        graph.draw(new android.graphics.Canvas(drawn));
        assertEquals(detail.getColor(R.color.voting_graph_current_grade), drawn.getPixel(2, 2));
        assertEquals(detail.getColor(R.color.voting_graph_background), drawn.getPixel(2, graph.getHeight() - 2));
        detail.findViewById(R.id.drawerButton).performClick();
        choosePopup("Report this problem");
        choose(waitDialog(), 0);
        waitMessage("Thank you. Your report was sent.");
        assertEquals(Collections.singletonList(1), server.reporters(route));
    }
}
