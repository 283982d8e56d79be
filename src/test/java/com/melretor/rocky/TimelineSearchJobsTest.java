/*
 * End-to-end UI tests of the signed-in main screen, driven under Robolectric against the API
 * server replacement that AppTestBase provides. Each test first calls signIn, which records the
 * main screen's controller and tab bar in fields that selectTab, openNewestGymSet and
 * leaveAndComeBack rely on. The tests seed data through Api.endpoint() calls that block until the
 * server answers, then drive the screens with taps and tab changes. They wait with idle, row and
 * waitFor, and check both what is drawn and what the server holds through the server field. Lists
 * are read by scrolling each adapter position into view and idling the main looper, so that
 * holders are bound before they are inspected.
 */
package com.melretor.rocky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melretor.rocky.acitvity.ChallengeDetailActivity;
import com.melretor.rocky.acitvity.GymGpsHelpActivity;
import com.melretor.rocky.acitvity.LogbookDetailActivity;
import com.melretor.rocky.acitvity.LoginActivity;
import com.melretor.rocky.acitvity.MainActivity;
import com.melretor.rocky.acitvity.SearchResultActivity;
import com.melretor.rocky.acitvity.StoreDetailActivity;
import com.melretor.rocky.acitvity.UserActivity;
import com.melretor.rocky.api.Api;
import com.melretor.rocky.fragment.ReactionUserListFragment;
import com.melretor.rocky.fragment.StoreDetailFavoriteUserFragment;
import com.melretor.rocky.fragment.StoreDetailNoticeListFragment;
import com.melretor.rocky.fragment.StoreInfoFragment;
import com.melretor.rocky.fragment.TimelineFragment;
import com.melretor.rocky.model.ProjectInterface;
import com.melretor.rocky.model.UserNotice;
import com.melretor.rocky.view.UserNoticeLogbookViewHolder;
import com.melretor.rocky.view.UserNoticeMovieViewHolder;
import com.melretor.rocky.view.UserNoticeViewHolder;
import com.melretor.rocky.view.ViewHolderBase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The notice timeline and new sets, search, gyms and store pages. */
public class TimelineSearchJobsTest extends AppTestBase {
    /**
     * Set by signIn; leaveAndComeBack drives this same controller through its lifecycle, so it
     * must only be used after signIn in the same test.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Static, and read by selectTab instead of its MainActivity argument, so it points at the tab
     * bar of whichever main screen signIn launched last; every test calls signIn first to refresh
     * it.
     */
    private static TabLayout mainTabs;

    /** Starts the app, signs in as the seed user on the login screen and returns the main screen. */
    private MainActivity signIn() {
        // The main screen is launched with nobody signed in, so it starts the login screen for a
        // result.
        controller = launch(MainActivity.class);
        MainActivity main = controller.get();
        mainTabs = main.findViewById(R.id.tabLayout);
        // Takes the login intent off the queue of started activities rather than peeking at it, so
        // a later getNextStartedActivity in a test sees only what the test's own taps start.
        Intent loginIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        // The login screen is launched from the very intent the main screen sent, as the system
        // would do it.
        ActivityController<LoginActivity> loginController = launch(LoginActivity.class, loginIntent);
        LoginActivity login = loginController.get();
        ((EditText) login.findViewById(R.id.emailEditText)).setText("demo@example.com");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("password1");
        login.findViewById(R.id.loginButton).performClick();
        // The login screen finishes only after the server accepted the seed user, so past this
        // point the session is stored.
        waitFor(login::isFinishing);
        // As on a device: the main screen was stopped under the login screen, starts again (restart() also
        // starts it) with its result, and the login screen goes away.
        controller.pause().stop().restart();
        // The result is delivered between restart and resume, the order in which a device hands a
        // finished child's result back to the screen below it.
        shadowOf(main).receiveResult(loginIntent, Activity.RESULT_OK, null);
        controller.resume();
        // Only the main screen stays alive after this, so later reads of root windows and
        // fragments see nothing of the login screen.
        loginController.pause().stop().destroy();
        // Lets the main screen's first requests, made once it is signed in, finish before the test
        // reads its lists.
        idle();
        return main;
    }

    /** Lets the app's requests finish and the screen redraw. */
    private static void idle() {
        // Ten rounds, each with a 50 ms pause, give at least half a second of real time to
        // requests that run off the main thread, while waitFor gets a chance to run the main
        // looper between pauses.
        for (int i = 0; i < 10; i++) {
            waitFor(() -> true);
            try {
                // The pause is real time, not looper time: responses from the server replacement
                // arrive on other threads, and idling the looper alone would not wait for them.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static void selectTab(MainActivity main, int position) {
        // Uses the static tab bar, not the main argument; selecting a tab that is already selected
        // changes nothing, which is why the tests switch to another tab and back to make a screen
        // reload.
        mainTabs.getTabAt(position).select();
        idle();
    }

    /** The row of the list whose holder's item matches, scrolled into view, once the list holds it. */
    private static View row(RecyclerView list, Predicate<Object> which) {
        // One-element array, because the lambda passed to waitFor cannot assign a local variable
        // of this method.
        View[] found = new View[1];
        // The whole list is scanned again on each attempt, so a row that arrives only after a
        // later response is still found; the first matching position wins.
        waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                // Scrolling only posts layout work; idling the main looper makes the RecyclerView
                // bind the holder at position i, so findViewHolderForAdapterPosition can return
                // it.
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                // Only holders derived from ViewHolderBase expose an item, so headers and other
                // plain holders are skipped however the predicate is written.
                if (holder instanceof ViewHolderBase && which.test(((ViewHolderBase<?, ?>) holder).getItem())) {
                    found[0] = holder.itemView;
                    return true;
                }
            }
            return false;
        });
        // The view of the first row that matched; a row view can be rebound to another item later,
        // so tests look it up again after changes instead of keeping it.
        return found[0];
    }

    /** The holders of every row the list holds. */
    private static List<RecyclerView.ViewHolder> holders(RecyclerView list) {
        // One entry per adapter position, in position order; an entry can be null when no holder
        // is bound at that position after scrolling.
        List<RecyclerView.ViewHolder> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            // Scrolling to the last position can make the list ask for its next page, which is how
            // timelineShowsEachKindOfNoticeAndPages makes page 2 load.
            out.add(list.findViewHolderForAdapterPosition(i));
        }
        return out;
    }

    private static Predicate<Object> noticeSaying(String text) {
        // String.valueOf turns a null message into the text "null", so a notice without a message
        // simply does not match instead of throwing.
        return item -> item instanceof UserNotice && String.valueOf(((UserNotice) item).getMessage()).contains(text);
    }

    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        // Copied into a new list, because the loop below appends child fragments to it while
        // walking, breadth first.
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        // An index loop over a list that grows as it runs: each fragment's children are appended
        // and visited later, so nested fragments at any depth are reached.
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i)) && all.get(i).isVisible()) return type.cast(all.get(i));
            // Children are added whether or not the parent matched, and even for hidden fragments,
            // because a visible fragment can sit under a fragment that is not itself the one asked
            // for.
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        // Fails the test when no fragment of that type is both attached and visible.
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    private static RecyclerView timeline(MainActivity main) {
        // Goes through the fragment lookup each time, so it finds the timeline again after tab
        // changes have rebuilt its fragment and list.
        return fragment(main, TimelineFragment.class).getView().findViewById(R.id.recyclerView);
    }

    /** The text of every row the list holds, drawn one after the other. */
    private static String allRows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Positions without a bound holder are skipped, and each row adds its texts as a
            // bracketed, comma-separated list followed by a newline, the format the assertions
            // match against, for example "[a, b]\n".
            if (holder != null) out.append(texts(holder.itemView)).append('\n');
        }
        return out.toString();
    }

    @Test
    public void timelineShowsEachKindOfNoticeAndPages() {
        MainActivity main = signIn();
        // Twenty predictions, one per day, add twenty notices, more than fit on one page of 20, so
        // the timeline has to load a second page.
        for (int day = 1; day <= 20; day++) {
            Api.endpoint().predictionSave("1", "18:00", String.format("2027-01-%02d", day)).toBlocking().first();
        }
        // A logbook entry and then a video for it, so the timeline holds a notice of the video
        // kind next to the logbook kind.
        Api.endpoint().achieveSave("4", "1", "1", "1", null).toBlocking().first();
        Api.endpoint().achieveSetVideo("4", "https://video.example/4").toBlocking().first();
        // Switching to tab 3 and back to tab 4 makes the timeline load again and show the notices
        // created above.
        selectTab(main, 3);
        selectTab(main, 4);

        RecyclerView list = timeline(main);
        // Waits until the newest notice, the one about the video, is on screen, which shows that
        // the reload has happened.
        row(list, noticeSaying("added a video"));
        // Page 1 holds 20 notices; going through to its end loads page 2.
        holders(list);
        // Gives page 2, asked for by reaching the end of the list, time to arrive before the list
        // is read again.
        idle();
        List<Class<?>> kinds = new ArrayList<>();
        StringBuilder shown = new StringBuilder();
        // Only rows whose item is a UserNotice are counted, so any other rows the list shows do
        // not change the total.
        for (RecyclerView.ViewHolder holder : holders(list)) {
            if (holder instanceof ViewHolderBase && ((ViewHolderBase<?, ?>) holder).getItem() instanceof UserNotice) {
                kinds.add(holder.getClass());
                shown.append(texts(holder.itemView));
            }
        }
        assertTrue(kinds.contains(UserNoticeMovieViewHolder.class));
        assertTrue(kinds.contains(UserNoticeLogbookViewHolder.class));
        assertTrue(kinds.contains(UserNoticeViewHolder.class));
        assertTrue(shown.toString(), shown.toString().contains("Granite Hall Central: new set from 2026-11-01"));
        assertTrue(shown.toString().contains(", PR, "));
        // The expected total is what the server returns for pages 1 and 2 together.
        int held = Api.endpoint().notice("1").toBlocking().first().getItems().size()
                + Api.endpoint().notice("2").toBlocking().first().getItems().size();
        // More than 20 shows that page 2 held at least one notice, so paging really took place.
        assertTrue(held > 20);
        // One row per notice on both pages: no notice is missing and none is shown twice.
        assertEquals(held, kinds.size());
    }

    @Test
    public void likeANoticeCountsIt() {
        MainActivity main = signIn();
        View row = row(timeline(main), noticeSaying("new set from 2026-12-01"));
        int noticeId = ((UserNotice) ((ViewHolderBase<?, ?>) timeline(main).getChildViewHolder(row)).getItem()).getNotice_id();
        // The button that lists who reacted is hidden while the notice has no likes.
        assertEquals(View.GONE, row.findViewById(R.id.likesButton).getVisibility());

        row.findViewById(R.id.likeButton).performClick();
        idle();

        // Looked up again, because after the like the list can rebind this notice to another row
        // view.
        row = row(timeline(main), noticeSaying("new set from 2026-12-01"));
        assertTrue(texts(row).contains("1 Like"));
        // The like is stored on the server under user 1, the signed-in seed user, with the value 0
        // that the like button sends.
        assertEquals(Integer.valueOf(0), server.noticeLikes(noticeId).get(1));
    }

    @Test
    public void reactionsListWhoReacted() {
        MainActivity main = signIn();
        Api.endpoint().achieveSave("4", "1", "1", "1", null).toBlocking().first();
        selectTab(main, 3);
        selectTab(main, 4);
        View row = row(timeline(main), noticeSaying("logged sends"));
        int noticeId = ((UserNotice) ((ViewHolderBase<?, ?>) timeline(main).getChildViewHolder(row)).getItem()).getNotice_id();
        // Adds user 1's reaction with the value 3 straight on the server, without using the
        // screen.
        Api.endpoint().noticeSetLike(String.valueOf(noticeId), "1", "3").toBlocking().first();
        // Switching tabs and back reloads the timeline, so the row shows the reaction and its
        // reactions button.
        selectTab(main, 3);
        selectTab(main, 4);

        // The row is looked up again because the reload above rebuilt the list.
        row(timeline(main), noticeSaying("logged sends")).findViewById(R.id.likesButton).performClick();
        idle();

        ReactionUserListFragment reactions = fragment(main, ReactionUserListFragment.class);
        row(reactions.getView().findViewById(R.id.recyclerView), item -> true);
        List<String> shown = texts(reactions.getView());
        assertTrue(shown.toString(), shown.contains("Demo"));
        // Exactly one reaction is held: user 1 with value 3, as set above.
        assertEquals(java.util.Map.of(1, 3), server.noticeLikes(noticeId));
    }

    @Test
    public void noticeTargetsOpen() {
        MainActivity main = signIn();
        Api.endpoint().achieveSave("4", "1", "1", "1", null).toBlocking().first();
        Api.endpoint().predictionSave("1", "18:00", "2027-01-05").toBlocking().first();
        selectTab(main, 3);
        selectTab(main, 4);

        row(timeline(main), noticeSaying("logged sends")).performClick();
        // getNextStartedActivity takes one start off the queue, so each check in this test sees
        // the start caused by the tap just before it.
        Intent logbook = shadowOf(main).getNextStartedActivity();
        assertEquals(LogbookDetailActivity.class.getName(), logbook.getComponent().getClassName());

        row(timeline(main), noticeSaying("will come to")).performClick();
        Intent user = shadowOf(main).getNextStartedActivity();
        assertEquals(UserActivity.class.getName(), user.getComponent().getClassName());

        row(timeline(main), noticeSaying("new set from 2026-12-01")).findViewById(R.id.storeTextView).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), store.getComponent().getClassName());
        // The store page receives the store of the notice through the store_id extra; 0 is only
        // the fallback used when the extra is missing.
        assertEquals(1, store.getIntExtra("store_id", 0));

        // Official news opens its link (a Custom Tab); the gym's news opens its images.
        row(timeline(main), noticeSaying("winter bouldering league")).performClick();
        // A link is opened by an intent that carries its address as data, so the data string is
        // compared instead of a component.
        assertEquals("https://news.example/winter-league", shadowOf(main).getNextStartedActivity().getDataString());
        row(timeline(main), noticeSaying("new holds")).findViewById(R.id.promotion1ImageView).performClick();
        Intent images = shadowOf(main).getNextStartedActivity();
        assertEquals(com.melretor.rocky.acitvity.ImagesActivity.class.getName(), images.getComponent().getClassName());

        // The send's notice opens the day's sends of the climber at the store.
        row(timeline(main), noticeSaying("sent problems")).performClick();
        idle();
        // The notice opens a fragment inside the main screen instead of starting an activity, so
        // it is found through the fragment lookup.
        RecyclerView sends = fragment(main, com.melretor.rocky.fragment.ChallengeHistoryFragment.class).getView().findViewById(R.id.recyclerView);
        row(sends, item -> true);
        assertTrue(allRows(sends), allRows(sends).contains("6Q"));
    }

    /**
     * Leaves the app and comes back, when the app refreshes its new sets, and opens the newest gym set
     * (store 3's) from the strip above the Incoming tab.
     */
    private View openNewestGymSet(MainActivity main) {
        // The new sets are fetched again on coming back, which makes the strip fill with the sets
        // seeded on the server.
        leaveAndComeBack();
        selectTab(main, 3);
        RecyclerView strip = main.findViewById(R.id.contents).findViewById(R.id.newSetRecyclerView);
        // Three items are expected; the test then taps the first one, position 0, which is the
        // newest set.
        waitFor(() -> strip.getAdapter().getItemCount() == 3);
        idle();
        // The holder is read right after idle, so position 0 has been laid out and bound.
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        return main.findViewById(R.id.contents).findViewById(R.id.newSetContent);
    }

    /** The user leaves the app for a while and comes back to it: the process lifecycle starts App again. */
    private void leaveAndComeBack() {
        controller.pause().stop();
        // Advances the main looper clock by one second while the app is in the background, longer
        // than the delay the process lifecycle waits before it counts the app as stopped, so the
        // return counts as a new start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // restart and resume make the same main screen visible again, as a return from the
        // launcher would, instead of creating a new one.
        controller.restart().resume();
        idle();
    }

    @Test
    public void newSetShowsItsProjects() {
        MainActivity main = signIn();
        View detail = openNewestGymSet(main);
        List<String> shown = texts(detail);
        assertTrue(shown.toString(), shown.contains("Basalt Works Basalt Works Osaka"));
        assertTrue(shown.contains("Front"));

        RecyclerView projects = detail.findViewById(R.id.recyclerView);
        row(projects, item -> item instanceof ProjectInterface).performClick();
        Intent challenge = shadowOf(main).getNextStartedActivity();
        assertEquals(ChallengeDetailActivity.class.getName(), challenge.getComponent().getClassName());
    }

    @Test
    public void likeANewSetAndSeeWhoLiked() {
        MainActivity main = signIn();
        View detail = openNewestGymSet(main);
        detail.findViewById(R.id.likeButton).performClick();
        idle();
        assertTrue(texts(detail).contains("1 Like"));
        assertEquals(java.util.Set.of(1), server.newSetLikers(4));

        detail.findViewById(R.id.likesUserButton).performClick();
        idle();
        ReactionUserListFragment likers = fragment(main, ReactionUserListFragment.class);
        row(likers.getView().findViewById(R.id.recyclerView), item -> true);
        assertTrue(texts(likers.getView()).toString(), texts(likers.getView()).contains("Demo"));

        main.onBackPressed();
        idle();
        View again = main.findViewById(R.id.contents).findViewById(R.id.newSetContent);
        assertTrue(texts(again).toString(), again.isShown() && texts(again).contains("1 Like"));
    }

    @Test
    public void followANewGym() {
        MainActivity main = signIn();
        selectTab(main, 1);
        RecyclerView list = main.findViewById(R.id.subContent).findViewById(R.id.recyclerView);
        View row = row(list, item -> item instanceof com.melretor.rocky.db.Store
                && ((com.melretor.rocky.db.Store) item).getStore_id() == 3);
        // The test reads the server's state first and checks that a tap flips it in either
        // direction, so it does not depend on whether store 3 starts as a favourite.
        boolean followed = server.favorites(1).contains(3);
        assertTrue(texts(row).contains(followed ? "Remove from favourites" : "Add to favourites"));

        row.findViewById(R.id.followButton).performClick();
        idle();

        // The same row view is read again, so the test expects the button's text to change in
        // place after the server answers.
        assertTrue(texts(row).contains(followed ? "Add to favourites" : "Remove from favourites"));
        assertEquals(!followed, server.favorites(1).contains(3));
    }

    @Test
    public void searchGymsAndUsers() {
        MainActivity main = signIn();
        selectTab(main, 1);
        main.findViewById(R.id.contents).findViewById(R.id.searchBase).performClick();
        SearchResultActivity search = startNext(main, SearchResultActivity.class);
        SearchView query = search.findViewById(R.id.searchView);
        RecyclerView list = search.findViewById(R.id.recyclerView);

        query.setQuery("osaka", false);
        idle();
        // With the gyms tab, the query matches exactly one gym.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).toString(), texts(list).contains("Basalt Works Basalt Works Osaka"));

        ((TabLayout) search.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The second tab of the search screen searches users; a one-letter query must give no
        // rows.
        query.setQuery("d", false);
        // Real time passes before the screen is idled, so a search that fires only after the
        // typing has paused has its chance to run before the list is checked.
        sleep(700);
        idle();
        // A one-letter query leaves the list empty, while the three-letter query below finds one
        // user.
        assertEquals(0, list.getAdapter().getItemCount());
        query.setQuery("dem", false);
        sleep(700);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        idle();
        assertTrue(texts(list).toString(), texts(list).contains("Demo"));
    }

    private static void sleep(long ms) {
        try {
            // Wraps the checked InterruptedException so the helper can be called from tests
            // without a throws clause.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void currentGymTabWithoutLocationOpensGpsHelp() {
        // No location known (the store cache is a singleton that outlives other tests).
        com.melretor.rocky.db.StoreCache.INSTANCE.setLastLocation(null);
        MainActivity main = signIn();
        // Drops one queued activity start, so the start read after the tab tap is the tab's own.
        shadowOf(main).getNextStartedActivity();
        // The tab's view is clicked as a finger would tap it, rather than only having the tab
        // selected.
        mainTabs.getTabAt(2).view.performClick();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GymGpsHelpActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Opens a store from the newest gyms list of the search tab. */
    private StoreDetailActivity openStore(MainActivity main, int storeId) {
        // Goes through the search tab, whose sub content shows the newest gyms list that holds the
        // stores.
        selectTab(main, 1);
        RecyclerView list = main.findViewById(R.id.subContent).findViewById(R.id.recyclerView);
        row(list, item -> item instanceof com.melretor.rocky.db.Store
                && ((com.melretor.rocky.db.Store) item).getStore_id() == storeId).performClick();
        // The tapped row starts the store page, which startNext brings up as the activity under
        // test.
        StoreDetailActivity store = startNext(main, StoreDetailActivity.class);
        idle();
        return store;
    }

    @Test
    public void followAndUnfollowAGym() {
        MainActivity main = signIn();
        StoreDetailActivity store = openStore(main, 2);
        List<String> shown = texts(store.findViewById(android.R.id.content));
        assertTrue(shown.toString(), shown.contains("Granite Hall Granite Hall North"));
        assertTrue(shown.contains("Add to favourites"));
        // Kept so that the second tap can be checked to restore exactly the list from before,
        // order included.
        List<Integer> before = server.favorites(1);

        store.findViewById(R.id.starButton).performClick();
        idle();
        assertTrue(texts(store.findViewById(android.R.id.content)).contains("Remove from favourites"));
        assertTrue(server.favorites(1).contains(2));

        store.findViewById(R.id.starButton).performClick();
        idle();
        assertTrue(texts(store.findViewById(android.R.id.content)).contains("Add to favourites"));
        // After the second tap the favourites are back to what they were before the first one.
        assertEquals(before, server.favorites(1));
    }

    /** Taps the drawer button of the store page and the menu entry with this title. */
    private static void drawer(StoreDetailActivity store, String title) {
        // The drawer button opens a popup menu in a window of its own, which popupItem then
        // searches.
        store.findViewById(R.id.drawerButton).performClick();
        idle();
        popupItem(title);
    }

    /** Taps the entry with this title in the popup menu on screen. */
    private static void popupItem(String title) {
        // Popup menus live in their own windows, outside the activity's view tree, so every window
        // root is searched.
        for (View root : rootViews()) {
            ListView menu = find(root, ListView.class);
            if (menu == null) continue;
            for (int i = 0; i < menu.getAdapter().getCount(); i++) {
                // Entries are matched on the text of the adapter item, so the title must equal the
                // label the user sees.
                if (String.valueOf(menu.getAdapter().getItem(i)).equals(title)) {
                    // The child at i is passed as the row of position i, which holds only while
                    // the menu shows its list from the first entry.
                    menu.performItemClick(menu.getChildAt(i), i, menu.getAdapter().getItemId(i));
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    @SuppressWarnings("unchecked")
    private static List<View> rootViews() {
        try {
            // WindowManagerGlobal is a hidden platform class that keeps one root view per window,
            // including popups and dialogs; reflection is the only way to reach it.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            // mViews is the private list of those root views.
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            // Copied, so windows that open or close while the caller walks the list do not change
            // the list being walked.
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void storeInfo() {
        MainActivity main = signIn();
        StoreDetailActivity store = openStore(main, 1);
        drawer(store, "Information");
        StoreInfoFragment info = fragment(store, StoreInfoFragment.class);
        String rows = allRows(info.getView().findViewById(R.id.recyclerView));
        // allRows concatenates every row, so the phone number and address can be found whichever
        // rows hold them.
        assertTrue(rows, rows.contains("03-0000-0001"));
        assertTrue(rows, rows.contains("1-1 Marunouchi, Chiyoda, Tokyo"));
        // The opening hours are one text with a line for each day, so this match needs the four
        // days in order inside a single row.
        assertTrue(rows, rows.contains("Sunday 10:00〜23:00\nMonday 10:00〜23:00\nTuesday Regular holiday\nWednesday 10:00〜23:00"));
    }

    @Test
    public void storeNewsLike() {
        MainActivity main = signIn();
        StoreDetailActivity store = openStore(main, 1);
        drawer(store, "News");
        StoreDetailNoticeListFragment news = fragment(store, StoreDetailNoticeListFragment.class);
        RecyclerView list = news.getView().findViewById(R.id.recyclerView);
        View row = row(list, noticeSaying("new set from 2026-11-01"));
        int noticeId = ((UserNotice) ((ViewHolderBase<?, ?>) list.getChildViewHolder(row)).getItem()).getNotice_id();
        row.findViewById(R.id.likeButton).performClick();
        idle();
        row = row(list, noticeSaying("new set from 2026-11-01"));
        assertTrue(texts(row).toString(), texts(row).contains("1 Like"));
        // A like on a store news item is stored the same way as a like on the timeline: user 1
        // with the value 0.
        assertEquals(Integer.valueOf(0), server.noticeLikes(noticeId).get(1));
    }

    @Test
    public void followersWithFilter() {
        MainActivity main = signIn();
        StoreDetailActivity store = openStore(main, 1);
        store.findViewById(R.id.starText).performClick();
        idle();
        StoreDetailFavoriteUserFragment followers = fragment(store, StoreDetailFavoriteUserFragment.class);
        RecyclerView list = followers.getView().findViewById(R.id.recyclerView);
        assertTrue(texts(list).contains("Demo"));
        ((androidx.appcompat.widget.SearchView) followers.getView().findViewById(R.id.searchView)).setQuery("zz", false);
        idle();
        assertFalse(texts(list).contains("Demo"));
        // The filter only narrows what is shown: user 1 still follows store 1 on the server.
        assertTrue(server.favorites(1).contains(1));
    }

    /** Selects a sub-tab of the search tab (0 New, 1 Map, 2 Country, 3 Spray wall). */
    private static View searchPage(MainActivity main, int position) {
        selectTab(main, 1);
        // The sub-tab bar is looked up inside the contents view, because the main screen has its
        // own tabLayout as well.
        TabLayout sub = main.findViewById(R.id.contents).findViewById(R.id.tabLayout);
        sub.getTabAt(position).select();
        idle();
        return main.findViewById(R.id.subContent);
    }

    @Test
    public void mapWithoutLocationAccessShowsMarkersAndTheStoreSheet() {
        MainActivity main = signIn();
        View page = searchPage(main, 1);
        // The user refuses location access: the map page says why it needs it.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // One result per permission asked for; the runtime expects both arrays to have the same
        // length.
        int[] denied = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        // The refusal is delivered by calling the activity's result callback directly, since no
        // system dialog runs under Robolectric.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        idle();
        androidx.appcompat.app.AlertDialog alert = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        List<String> said = texts(alert.getWindow().getDecorView());
        assertTrue(said.toString(), said.contains(main.getString(R.string.search_needs_location_permission)));

        // "Cancel" shows the map without location; a marker opens the store sheet.
        alert.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        View marker = null;
        // Markers are drawn as Buttons whose text is the store's name, so the whole page tree is
        // searched for one; when several match, the last one found is used.
        for (View v : touchables(page)) {
            if (v instanceof android.widget.Button && "Granite Hall Granite Hall North".contentEquals(((android.widget.Button) v).getText())) marker = v;
        }
        assertNotNull(marker);
        marker.performClick();
        idle();
        View sheet = main.findViewById(R.id.storeInfoBase);
        // The sheet for the tapped marker shows the address of store 2.
        assertTrue(texts(sheet).toString(), texts(sheet).toString().contains("2-2 Higashi-Ikebukuro, Toshima, Tokyo"));
        main.findViewById(R.id.storeAddress).performClick();
        idle();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) main.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // Tapping the address copies it to the clipboard, which is read back through the system
        // service.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("2-2 Higashi-Ikebukuro"));
        main.findViewById(R.id.storeInfoButton).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(2, store.getIntExtra("store_id", 0));
    }

    private static List<View> touchables(View root) {
        List<View> out = new ArrayList<>();
        // Despite its name, the helper collects every view in the tree: children are gathered
        // first, depth first, and the root is added after them.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(touchables(((ViewGroup) root).getChildAt(i)));
        }
        // The root is added whether or not it is a ViewGroup, so a leaf view yields a list of just
        // itself.
        out.add(root);
        return out;
    }

    @Test
    public void gymsByCountryWithAFilter() {
        MainActivity main = signIn();
        View page = searchPage(main, 2);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        row(list, item -> true);
        // Taps the first row, after which the list shows the gyms beneath it.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        String rows = allRows(list);
        assertTrue(rows, rows.contains("Basalt Works Basalt Works Osaka"));
        list.scrollToPosition(0);
        idle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.filterButton).performClick();
        idle();
        android.app.AlertDialog filter = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        ListView choices = filter.getListView();
        // Remains -1 unless one of the dialog's choices is the "Lead walls" label.
        int lead = -1;
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            if ("Lead walls".contentEquals(String.valueOf(choices.getAdapter().getItem(i)))) lead = i;
        }
        // The position doubles as the item id here, and the choice is applied only once the
        // positive button is tapped.
        choices.performItemClick(choices.getChildAt(lead), lead, lead);
        filter.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        rows = allRows(list);
        assertTrue(rows, rows.contains("Granite Hall Granite Hall Central"));
        assertFalse(rows, rows.contains("Basalt Works Basalt Works Osaka"));
    }

    /** In My Gyms' edit mode a gym dragged below another keeps that place; a removed one leaves the list. */
    @Test
    public void myGymsUnfollow() {
        MainActivity main = signIn();
        // Adds store 3 to user 1's favourites so that My Gyms has at least two gyms to reorder.
        Api.endpoint().storeSetFavorite("3", "1").toBlocking().first();
        selectTab(main, 0);
        // The "edit" row under My Gyms on the profile's summary.
        RecyclerView summary = fragment(main, com.melretor.rocky.fragment.UserSummaryFragment.class).getView().findViewById(R.id.recyclerView);
        // The summary can be built before the favourites arrive, so the test waits until the edit
        // row is bound.
        waitFor(() -> holders(summary).stream().anyMatch(h -> h instanceof com.melretor.rocky.view.UserSummaryEditViewHolder));
        // The edit row's button starts the My Gyms screen, which startNext picks up.
        for (RecyclerView.ViewHolder holder : holders(summary)) {
            if (holder instanceof com.melretor.rocky.view.UserSummaryEditViewHolder) holder.itemView.findViewById(R.id.button).performClick();
        }
        com.melretor.rocky.acitvity.FavoriteStoreActivity gyms = startNext(main, com.melretor.rocky.acitvity.FavoriteStoreActivity.class);
        RecyclerView list = gyms.findViewById(R.id.recyclerView);
        row(list, item -> item instanceof com.melretor.rocky.model.StoreDetail
                && ((com.melretor.rocky.model.StoreDetail) item).getStore_id() == 3);
        View held = row(list, item -> item instanceof com.melretor.rocky.model.StoreDetail
                && ((com.melretor.rocky.model.StoreDetail) item).getStore_id() == 1);
        // Held down, then dragged below the gym after it: the new order reaches the server and a new screen.
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        // Every event of the drag must share one down time, as a single gesture does.
        long down = android.os.SystemClock.uptimeMillis();
        // Each move goes 0.6 of a row height further: with a row 100 px high, y is the centre,
        // then +60, then +120, and the finger lifts at +120, past the centre of the next row.
        float x = held.getWidth() / 2f, y = held.getTop() + held.getHeight() / 2f, step = held.getHeight() * 0.6f;
        for (int i = 0; i < actions.length; i++) {
            // Math.min(i, 2) keeps the lift at the last move's height, so the finger lifts where
            // it stopped.
            android.view.MotionEvent e = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), actions[i], x, y + step * Math.min(i, 2), 0);
            list.dispatchTouchEvent(e);
            e.recycle();
            // One second of looper time after each event is longer than the long-press timeout, so
            // the first hold starts the drag and later steps have their animations done.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // The new order, store 3 before store 1, has to reach the server as a list in that order.
        waitFor(() -> server.favorites(1).equals(List.of(3, 1)));
        // A second screen launched from the same intent loads the order from the server, showing
        // that it was stored and not only moved on screen.
        RecyclerView again = launch(com.melretor.rocky.acitvity.FavoriteStoreActivity.class, gyms.getIntent()).get().findViewById(R.id.recyclerView);
        idle();
        assertTrue(allRows(again), allRows(again).startsWith("[Basalt Works Basalt Works Osaka"));
        // Back on the first screen, tapping store 3's row opens its popup menu.
        row(list, item -> item instanceof com.melretor.rocky.model.StoreDetail
                && ((com.melretor.rocky.model.StoreDetail) item).getStore_id() == 3).performClick();
        idle();
        // The delete entry's title comes from the app's resources, so the test holds no copy of
        // the label.
        popupItem(gyms.getString(R.string.menu_delete));

        assertFalse(server.favorites(1).contains(3));
        assertFalse(allRows(list), allRows(list).contains("Basalt Works Basalt Works Osaka"));
        assertTrue(allRows(list).contains("Granite Hall Granite Hall Central"));
    }

    @Test
    public void sprayWallLocations() {
        MainActivity main = signIn();
        java.util.Map<String, okhttp3.RequestBody> route = new java.util.HashMap<>();
        // The route is sent as multipart text parts: store 2, grade code 3 and a name.
        route.put("store_id", okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "2"));
        route.put("grade_code", okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "3"));
        route.put("name", okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), "Crimp line"));
        // The first part is sent as null.
        Api.endpoint().sprayNewProject(null, route).toBlocking().first();
        // The map page reloads the gyms.
        searchPage(main, 1);
        // Sub-tab 3 lists the gyms that have spray wall routes.
        View page = searchPage(main, 3);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        View row = row(list, item -> item instanceof com.melretor.rocky.db.Store);
        // Only store 2 has a route, so the list holds exactly one row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(row).toString(), texts(row).contains("Granite Hall Granite Hall North"));
        row.performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(2, store.getIntExtra("store_id", 0));
    }

    @Test
    public void currentGymTabInsideAGymOpensIt() {
        // Location permission is granted up front, so the app reads a location instead of asking
        // for one.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(com.melretor.rocky.util.LocationUtil.getPermissions());
        // A fixed location is supplied through the stub.location system property.
        System.setProperty("stub.location", "35.6812,139.7671");
        try {
            MainActivity main = signIn();
            // The current-gym tab learns its store only after the location is resolved, so the
            // test waits for a store id before tapping it.
            waitFor(() -> ((com.melretor.rocky.view.TabItemCurrentView) mainTabs.getTabAt(2).getCustomView()).getStoreId() != null);
            // The store page opens for store 1, the store at the fixed location.
            mainTabs.getTabAt(2).view.performClick();
            idle();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(StoreDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(1, next.getIntExtra("store_id", 0));
        } finally {
            // Cleared in finally, so later tests run without a fixed location even when this one
            // fails.
            System.clearProperty("stub.location");
            // The store cache is a singleton that outlives this test, so its last location is
            // reset too.
            com.melretor.rocky.db.StoreCache.INSTANCE.setLastLocation(null);
        }
    }
}
