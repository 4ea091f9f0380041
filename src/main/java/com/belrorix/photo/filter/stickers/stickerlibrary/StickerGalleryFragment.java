/*
 * Shows a sticker picker: a navigation drawer of sticker categories next to a grid of the stickers
 * in the chosen category, where the user toggles up to maxItems picks. The drawer entries are
 * StickerDefaults items followed by eleven fixed ones. The grid groups are StickerDefaults frame
 * groups first, then StickerResources groups. Grid taps set each StickerItem's selectedCount and
 * add it to or remove it from selectedItems, and the header shows baseCount plus the picks. OK
 * hands the picks to the StickerSelectionListener and resets them, while the menu button opens the
 * drawer or, when it is already open, clears every pick. The code relies on the lifecycle order
 * onAttach, onCreateView, onActivityCreated, since each uses fields the earlier one set.
 */
package com.belrorix.photo.filter.stickers.stickerlibrary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.candy.selfie.beauty.camera.filter.R;
import com.belrorix.photo.filter.stickers.defaults.StickerDefaults;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the grid's item click listener in setupGrid, so onItemClick at the end of the
 * class handles sticker taps.
 */
public class StickerGalleryFragment extends Fragment implements AdapterView.OnItemClickListener{
    ListView navDrawerList;
    DrawerLayout drawerLayout;
    /**
     * Adapter data for the drawer list; the list also has a header at position 0, so entry i sits
     * at list position i+1.
     */
    NavItem[] stickerNavItems;
    /**
     * One StickerItem array per category, read by NavItemClickListener at the tapped list position
     * minus one.
     */
    StickerItem[][] stickerGroups;
    View progressView;
    TextView headerText;
    Activity activity;
    Context context;
    ImageView toggleButton;
    Animation slideInAnimation;
    Animation slideOutAnimation;

    GridView gridView;
    StickerGridAdapter adapter;
    private LinearLayout gridContentLayout;
    /**
     * Cap on baseCount plus picks, used in the header text, the limit dialog and the limit check
     * in onItemClick.
     */
    final int maxItems = 12;
    /**
     * While above zero, OK does not deliver the picks to the listener, and DismissRunnable hides
     * the fragment when it fires.
     */
    int pendingLoads = 0;

    /**
     * Static, so it is shared by every instance; it picks the group shown first and the drawer row
     * checked at start.
     */
    public static int selectedNavIndex = 0;
    /**
     * Set to the last tapped drawer position; the grid is reloaded only when a tap lands on a
     * different position.
     */
    int lastNavPosition = selectedNavIndex;
    /**
     * Screen x of the toggle button's right edge in pixels; stays 0 until updateToggleOffset has
     * run after layout.
     */
    int toggleOffsetX = 0;
    /**
     * Lets the inner classes pass this fragment to hide(), where their own this would be the inner
     * object.
     */
    StickerGalleryFragment self = this;
    float toggleTranslation = 0;

    StickerSelectionListener listener;
    View.OnClickListener clickListener = new GalleryClickListener();
    /**
     * Picks in tap order; entries are matched by reference when removed, not by resource id.
     */
    List<StickerItem> selectedItems = new ArrayList<>();
    /**
     * Added to the pick count both for the maxItems check and for the header number.
     */
    int baseCount = 0;

    public StickerGalleryFragment() {
        super();
    }

    public interface StickerSelectionListener {
        public void onStickersSelected(StickerItem[] items);
        public void onStickersCleared();
    }

    /**
     * Returns true, consuming every touch event, so each down, move and up event on the toggle
     * calls openDrawer.
     */
    class NavTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            drawerLayout.openDrawer(navDrawerList);
            return true;
        }
    }

    /**
     * Posted 600 ms after onActivityCreated, so the drawer opens on its own shortly after the view
     * is built.
     */
    class DrawerOpenRunnable implements Runnable {
        @Override
        public void run() {
            drawerLayout.openDrawer(navDrawerList);
        }
    }

    /**
     * Posted on the toggle button from onCreateView, so it runs after layout when the button's
     * width and screen position are known.
     */
    class ToggleOffsetRunnable implements Runnable {
        @Override
        public void run() {
            updateToggleOffset();
        }
    }

    /**
     * Does nothing; the positive button already dismisses the limit dialog.
     */
    class EmptyDialogListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {}
    }

    // Hides the fragment if stickers are still pending when the timeout fires.
    class DismissRunnable implements Runnable {
        @Override
        public void run() {
            // Acts only while loads are pending; with none left the delayed call changes nothing.
            if(pendingLoads > 0){
                if(progressView != null){
                    progressView.setVisibility(View.INVISIBLE);
                }

                if (getActivity() != null) {
                    // Hides this fragment through a fragment transaction, only while it is still
                    // attached to an activity.
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .hide(self)
                            .commit();
                }
            }
        }
    }

    /**
     * One instance serves both the menu button and the OK button, told apart by view id.
     */
    class GalleryClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if(id == R.id.imb_fragment_sticker_menu){
                handleMenuClick();
            }

            if(id == R.id.sticker_gallery_ok){
                Handler handler = new Handler();
                // Schedules the fallback hiding 30 seconds after OK.
                handler.postDelayed(new DismissRunnable(), 30 * 1000);


                // Clear the selected counted for any stickers
                for(StickerItem[] items : stickerGroups)
                    for(StickerItem item: items) item.selectedCount = 0;

                // The picks are copied into an array before selectedItems is cleared, so the
                // listener gets the full set even though the list is empty afterwards.
                int selectedLen = selectedItems.size();
                StickerItem[] sel = new StickerItem[selectedLen];
                for(int i = 0;i < selectedLen;i++) sel[i] = selectedItems.get(i);
                selectedItems.clear();
                // With no listener there is nobody to hand the selection to, so the fragment just
                // hides itself.
                if(listener == null){
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .hide(self)
                            .commit();
                }
                else{
                    for(int i = 0;i < sel.length;i++){
                        if(sel[i].loaded){
                        }
                    }

                    // Delivery waits on pendingLoads; when it is above zero the picks are only
                    // handled by the delayed DismissRunnable, which hides the fragment.
                    if(pendingLoads <= 0){
                        if(progressView != null) progressView.setVisibility(View.INVISIBLE);
                        if(listener != null) listener.onStickersSelected(sel);
                        else{
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .hide(self)
                                    .commit();
                        }
                    }
                }

            }
        }

    }

    public void handleMenuClick(){
        // If the drawer is already open, the menu button discards every selection and tells the
        // listener, if one is set; otherwise it opens the drawer.
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            for (StickerItem[] items : stickerGroups)
                for (StickerItem item : items) item.selectedCount = 0;
            selectedItems.clear();
            if (listener != null) listener.onStickersCleared();
        } else {
            drawerLayout.openDrawer(navDrawerList);
        }
    }

    /**
     * List positions count the header view, so real categories start at position 1.
     */
    class NavItemClickListener implements ListView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                long id) {
            drawerLayout.closeDrawer(navDrawerList);

            if("HeartCrownPhotoEditor".equals("FontStudioOverlay")) {

                if (position == 1) {
                    gridContentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.sticker_bar_background_font_studio_project));
                } else {
                    gridContentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.sticker_bar_background));
                }
            }

            // Tapping the already shown category again skips the reload and keeps the scroll
            // position.
            if(lastNavPosition != position){
                // Builds the groups lazily if setupGrid has not done so yet.
                if(stickerGroups == null) loadStickerGroups();
                // position-1 skips the header: tapping the first category (position 1) shows
                // stickerGroups[0].
                adapter.setStickers(stickerGroups[position-1]);
                // Each new category starts at the top of the grid rather than at the old scroll
                // offset.
                gridView.smoothScrollToPosition(0);
                adapter.notifyDataSetChanged();
            }
            lastNavPosition = position;
        }
    }

    /**
     * Moves the toggle button left in step with the drawer as it slides open.
     */
    class DrawerCallback extends DrawerLayout.SimpleDrawerListener {
        @SuppressLint("NewApi")
        @Override
        public void onDrawerOpened(View drawerView) {
        }

        @SuppressLint("NewApi")
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
            // The offset is 0 until measured after layout, so it is measured here if the posted
            // measure has not run yet.
            if(toggleOffsetX <= 0) updateToggleOffset();
            // slideOffset runs from 0 (closed) to 1 (open); with toggleOffsetX 120, half open
            // gives x = -60 and fully open gives -120, which puts the button's right edge at the
            // screen's left edge.
            toggleTranslation = -slideOffset * toggleOffsetX;
            // View.setX exists only from API 11, so on older devices the button stays where it is.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) toggleButton.setX(toggleTranslation);
        }

        @SuppressLint("NewApi")
        @Override
        public void onDrawerClosed(View drawerView) {
            super.onDrawerClosed(drawerView);
        }

        @Override
        public void onDrawerStateChanged(int newState) {
            if(newState == 2 && !drawerLayout.isDrawerOpen(Gravity.LEFT)){
            }
        }
    }

    void updateToggleOffset(){
        int[] location = new int[2] ;
        toggleButton.getLocationOnScreen(location);
        int toggleButtonWidth = toggleButton.getWidth();
        // Right edge on screen: a button at screen x 40 with width 80 gives 120.
        toggleOffsetX = location[0] + toggleButtonWidth;
    }

    @Override
    public void onAttach(Activity a) {
        super.onAttach(a);
        context = getActivity();
        activity = getActivity();
    }

    /**
     * With a null listener, OK just hides the fragment and the menu button clears picks without a
     * callback.
     */
    public void setStickerSelectionListener(StickerSelectionListener l){
        listener = l;
    }

    /**
     * Fills stickerGroups[start, end) from sourceGroups rows 0, 1, ... in order, wrapping each
     * resource id in a new StickerItem; with start 2 and end 13, row 0 goes to slot 2. A null
     * source leaves those slots null.
     */
    private void populateGroups(int start, int end, int[][] sourceGroups){
        if(sourceGroups != null){
            for(int i = start, j = 0;i < end;i++,j++){
                stickerGroups[i] = new StickerItem[sourceGroups[j].length];
                for(int k = 0;k < stickerGroups[i].length;k++){
                    stickerGroups[i][k] = new StickerItem(sourceGroups[j][k]);
                }
            }
        }
    }

    /**
     * Needs getView(), so it runs from onActivityCreated, after onCreateView has returned the
     * layout.
     */
    private void setupGrid(){
        gridView = (GridView)getView().findViewById(R.id.gridView);
        if(stickerGroups == null) loadStickerGroups();
        adapter = new StickerGridAdapter(context, stickerGroups[selectedNavIndex], gridView);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
    }

    /**
     * Frame groups come first: with 2 frame groups and 11 static groups, the array holds 13
     * groups, and the static ones fill slots 2 to 12.
     */
    private void loadStickerGroups(){
        int[][] dynamic = StickerDefaults.getFrameResources();

        int staticLen = StickerResources.stickerIds.length;
        // A null result from getFrameResources counts as zero frame groups, so only the static
        // groups are built.
        int dynamicLen = dynamic == null ? 0 : dynamic.length;
        stickerGroups = new StickerItem[staticLen + dynamicLen][];

        populateGroups(0, dynamicLen, dynamic);
        populateGroups(dynamicLen, dynamicLen + staticLen, StickerResources.stickerIds);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container itself.
        View contentView = inflater.inflate(R.layout.sticker_fragment_gallery, container, false);

        progressView = contentView.findViewById(R.id.progress_download);
        if(progressView != null) progressView.setVisibility(View.INVISIBLE);

        headerText = (TextView) contentView.findViewById(R.id.textView_header);
        // The header starts from the zero-picks text; later updates come from onItemClick and
        // setBaseCount.
        headerText.setText(String.format(getString(R.string.sticker_items_selected_zero), maxItems));

        ImageButton button = (ImageButton) contentView.findViewById(R.id.imb_fragment_sticker_menu);
        button.setOnClickListener(clickListener);

        gridContentLayout = (LinearLayout) contentView.findViewById(R.id.grid_content_layout);

        if ("HeartCrownPhotoEditor".equals("FontStudioOverlay")) {
            gridContentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.sticker_bar_background_font_studio_project));
        }

        button = (ImageButton) contentView.findViewById(R.id.sticker_gallery_ok);
        button.setOnClickListener(clickListener);

        toggleButton = (ImageView) contentView.findViewById(R.id.toggle_button);
        slideInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_left_galler_toggle);
        slideOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_left_gallery_toggle);
        // fillAfter keeps each animation's end state on the view once it finishes.
        slideInAnimation.setFillAfter(true);
        slideOutAnimation.setFillAfter(true);
        toggleButton.setOnTouchListener(new NavTouchListener());
        // Measures the toggle's right edge once the view has been laid out.
        toggleButton.post(new ToggleOffsetRunnable());

        // Uses context from onAttach to read the category name strings.
        initNavItems();
        StickerNavAdapter navAdapter = new StickerNavAdapter(getActivity(), stickerNavItems);

        drawerLayout = (DrawerLayout)contentView.findViewById(R.id.layout_gallery_fragment_drawer);
        navDrawerList = (ListView)contentView.findViewById(R.id.sticker_nav_drawer);
        // The header is added with isSelectable false, so it ignores taps but still shifts every
        // category position by one.
        navDrawerList.addHeaderView(inflater.inflate(R.layout.layout_sticker_header, null, false), null, false);
        navDrawerList.setAdapter(navAdapter);
        // Marks selectedNavIndex's row as checked, adding one to skip the header.
        navDrawerList.setItemChecked(selectedNavIndex+1, true);
        navDrawerList.setOnItemClickListener(new NavItemClickListener());
        drawerLayout.setDrawerListener(new DrawerCallback());
        return contentView;
    }
    /**
     * Builds the drawer entries once; later calls keep the existing array.
     */
    void initNavItems(){
        if(stickerNavItems == null){
            NavItem[] razorItems = StickerDefaults.createStickerList(context);
            int offset = 0;
            if(razorItems != null){
                offset = razorItems.length;
                // Eleven fixed entries follow the StickerDefaults entries: with 3 of those, the
                // array has 14 slots and the fixed entries fill slots 3 to 13.
                stickerNavItems = new NavItem[razorItems.length + 11];
                for(int i = 0;i < razorItems.length;i++) stickerNavItems[i] = razorItems[i];
            }
            else{
                stickerNavItems = new NavItem[11];
                offset = 0;
            }

            // The third argument runs from 101 to 111 over the eleven fixed entries, in the order
            // they are listed.
            stickerNavItems[offset+0] = new NavItem(context.getString(R.string.sticker_navigation_name_list_accessory), R.drawable.list_accessory, 101);
            stickerNavItems[offset+1] = new NavItem(context.getString(R.string.sticker_navigation_name_list_cat_face), R.drawable.list_cat_face_44, 102);
            stickerNavItems[offset+2] = new NavItem(context.getString(R.string.sticker_navigation_name_list_dog_face), R.drawable.list_dog_face, 103);
            stickerNavItems[offset+3] = new NavItem(context.getString(R.string.sticker_navigation_name_list_emoji), R.drawable.list_emoji, 104);
            stickerNavItems[offset+4] = new NavItem(context.getString(R.string.sticker_navigation_name_list_monster), R.drawable.list_monster, 105);
            stickerNavItems[offset+5] = new NavItem(context.getString(R.string.sticker_navigation_name_list_glasses), R.drawable.list_glasses, 106);
            stickerNavItems[offset+6] = new NavItem(context.getString(R.string.sticker_navigation_name_list_hat), R.drawable.list_hat_18, 107);
            stickerNavItems[offset+7] = new NavItem(context.getString(R.string.sticker_navigation_name_list_flower_crown), R.drawable.list_flower_crown_17, 108);
            stickerNavItems[offset+8] = new NavItem(context.getString(R.string.sticker_navigation_name_list_rainbow), R.drawable.list_rainbow_05, 109);
            stickerNavItems[offset+9] = new NavItem(context.getString(R.string.sticker_navigation_name_list_text), R.drawable.list_text_04, 110);
            stickerNavItems[offset+10] = new NavItem(context.getString(R.string.sticker_navigation_name_list_others), R.drawable.list_other_48, 111);

            // Only without StickerDefaults entries, where offset is 0, do slots 3, 4 and 9 map to
            // emoji, monster and text, which get the new badge.
            if(razorItems == null){
                stickerNavItems[9].newBadge = true;
                stickerNavItems[4].newBadge = true;
                stickerNavItems[3].newBadge = true;
            }
        }
    }


    void prepareData(){

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onHiddenChanged(boolean visible) {
        super.onHiddenChanged(visible);
        // The argument is the hidden flag: the grid is refreshed when the fragment shows again, so
        // cleared selection badges are redrawn.
        if(gridView != null && visible == false){
            adapter.notifyDataSetChanged();
            gridView.invalidateViews();
        }
    }

    /**
     * Updates the header only once onCreateView has set headerText; earlier calls just store the
     * count.
     */
    public void setBaseCount(int count){
        baseCount = count;
        if(headerText != null){
            // The two ints are added before the string is appended, so baseCount 5 with 7 picks
            // shows "12" followed by the formatted text.
            headerText.setText(baseCount + selectedItems.size() + String.format(getString(R.string.sticker_items_selected), maxItems));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Builds the grid before the drawer is opened, since setupGrid needs the view from
        // onCreateView.
        setupGrid();
        prepareData();
        if(drawerLayout != null){
            drawerLayout.postDelayed(new DrawerOpenRunnable(), 600);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A new pick is refused once the total reaches maxItems; with baseCount 5 and 7 picks, 12
        // >= 12 shows the dialog. Tapping an item that is already picked still removes it.
        if(baseCount + selectedItems.size() >= maxItems && adapter.stickers[position].selectedCount == 0){
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(String.format(getString(R.string.sticker_choose_limit), maxItems)).setPositiveButton("OK",new EmptyDialogListener());
            builder.create().show();
        }
        else{
            // Toggles between 0 and 1, so selectedCount never goes above 1 through this method.
            if(adapter.stickers[position].selectedCount == 0) adapter.stickers[position].selectedCount++;
            else adapter.stickers[position].selectedCount = 0;
            // The tapped cell's badge is updated directly, so the whole grid is not redrawn.
            ImageView badge = (ImageView) view.findViewById(R.id.image_view_item_selected);
            if(badge.getVisibility() == View.INVISIBLE && adapter.stickers[position].selectedCount == 1) badge.setVisibility(View.VISIBLE);
            if(badge.getVisibility() == View.VISIBLE && adapter.stickers[position].selectedCount == 0) badge.setVisibility(View.INVISIBLE);
            StickerItem choice = adapter.stickers[position];
            // A count of 0 means the item was just removed, so its entry is dropped from
            // selectedItems by reference.
            if(adapter.stickers[position].selectedCount != 1){
                for(int i = 0;i < selectedItems.size();i++){
                    if(selectedItems.get(i) == choice){
                        selectedItems.remove(i);
                        break;
                    }
                }
            }
            else{
                selectedItems.add(adapter.stickers[position]);
            }

            // Same int-then-string order as in setBaseCount.
            headerText.setText(baseCount + selectedItems.size() + String.format(getString(R.string.sticker_items_selected), maxItems));
        }
    }
}
