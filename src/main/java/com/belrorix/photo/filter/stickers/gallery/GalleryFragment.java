/*
 * Shows the app's saved pictures in a two-column grid with delete, share and full-screen viewing.
 * Each onResume queries the media store for images whose path contains the app's directory name
 * and groups them into albums by bucket. The first album's items go to a new GalleryAdapter, and
 * the earlier scroll position is restored. GalleryItemListener handles item actions: it deletes
 * media-store rows after a confirmation dialog, starts a share intent, or opens FullscreenFragment
 * on that same list. Back closes the full-screen view first and otherwise notifies the
 * CloseListener.
 */
package com.belrorix.photo.filter.stickers.gallery;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.candy.selfie.beauty.camera.filter.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.belrorix.photo.filter.stickers.collage.FragmentHelper;
import com.belrorix.photo.filter.stickers.task.PurchaseStatus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for displaying album images
 */
public class GalleryFragment extends Fragment {
    private static final String TAG = GalleryFragment.class.getSimpleName();

    /** Listener for fragment close event */
    public interface CloseListener {
        void onClose();
    }

    Activity activity;
    /**
     * Layout manager state captured in onResume before the adapter is replaced, and reapplied by
     * ScrollRestoreTask.
     */
    Parcelable scrollState;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    CloseListener closeListener;
    GalleryAdapter adapter;
    View backButton;
    /**
     * Filled by loadAlbums with one album per media-store bucket, in order of first appearance,
     * followed by one extra album whose items summarize the others.
     */
    List<GalleryAlbum> albums;
    private AdView adView;
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog dialog;

    View.OnClickListener backClickListener = new BackClickListener();

    /**
     * Fires back button
     */
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.gallery_header_back_button:
                    handleBack();
                    break;
            }
        }
    }

    /**
     * Posted to the RecyclerView so it runs after the new adapter has been set, then applies the
     * state saved in onResume.
     */
    class ScrollRestoreTask implements Runnable {
        @Override
        public void run() {
            if (scrollState != null) {
                layoutManager.onRestoreInstanceState(scrollState);
            }
        }
    }
    /**
     * Removes the media-store Files row whose DATA column equals the file's canonical path. If no
     * row matches and the absolute path differs, as with a symbolic link in the path, it retries
     * with the absolute path. When getCanonicalPath fails, the first attempt already uses the
     * absolute path.
     */
    private void deleteMediaEntry(ContentResolver cr, File f) {
        String where;
        String canonicalPath;
        try {
            canonicalPath = f.getCanonicalPath();
        } catch (IOException e) {
            canonicalPath = f.getAbsolutePath();
        }

        where = MediaStore.Files.FileColumns.DATA + "=?";
        Uri filesUri = MediaStore.Files.getContentUri("external");
        if( cr.delete(filesUri, where, new String[]{ canonicalPath }) == 0 ) {
            String absolutePath = f.getAbsolutePath();
            if( !absolutePath.equals(canonicalPath) )
                cr.delete(filesUri, where, new String[]{ absolutePath });
        }
    }
    class GalleryItemListener implements GalleryAdapter.ItemActionListener {
        @Override
        public void onItemClick(View view, int position) {
            openFullscreen(position);
        }
        @SuppressWarnings("ConstantConditions")
        @Override
        public void onItemDelete(View view, final int position, final String path) {
            // The shared builder's positive button is replaced on every request so its click
            // captures this item's position and path; the negative button set in onCreateView only
            // closes the dialog.
            dialogBuilder.setPositiveButton(R.string.collage_lib_context_button_delete,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            File fileToDelete = new File(path);
                            if (fileToDelete.exists()) {
                                deleteMediaEntry(getActivity().getContentResolver(), fileToDelete);
                                // The adapter holds the same list as albums.get(0).items, so this
                                // removal also keeps openFullscreen's positions in step with the
                                // grid.
                                adapter.removeItem(position);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });

            dialog = dialogBuilder.create();
            dialog.show();
        }
        @Override
        public void onItemShare(View view, int position, final String path) {

            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.setType("image/jpeg");
                // A null path skips the intent with no message. Any exception from building or
                // starting it, such as no app handling ACTION_SEND, shows the no_share_intent
                // toast.
                if (path != null) {
                    Uri uri = Uri.fromFile(new File(path));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(shareIntent);
                }
            }
            catch(Exception ex) {
                    Toast.makeText(getActivity(), getString( com.candy.selfie.beauty.camera.filter.R.string.no_share_intent), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void setupAdapter() {
        // After loadAlbums the list holds at least the summary album, so with no matching images
        // albums.get(0) is that album and its empty item list is shown.
        if (albums.size() <= 0) {
            adapter = new GalleryAdapter(getActivity(), new ArrayList<GalleryItem>());
        } else {
            adapter = new GalleryAdapter(getActivity(), albums.get(0).items);
        }
        adapter.setItemListener(new GalleryItemListener());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Rebuilds albums from scratch on each call. The query keeps images whose DATA path contains
     * the directory string, newest modification first, so each bucket's first row is its newest
     * image and becomes its cover. Always returns true.
     */
    private boolean loadAlbums() {
        albums = new ArrayList<GalleryAlbum>();
        List<Integer> bucketIds = new ArrayList<>();
        String[] colums = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Thumbnails._ID, MediaStore.Images.Media.ORIENTATION, MediaStore.Images.Media.DATA
        };
        String selecttion = MediaStore.Images.Media.DATA + " like ? ";
        String[] args = new String[]{"%" + getString(R.string.directory) + "%"};
        String sort = MediaStore.Images.Media.DATE_MODIFIED+" DESC";
        ContentResolver cr = activity.getContentResolver();
        Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, colums, selecttion, args, sort);

        if ((cursor != null) && (cursor.moveToFirst())) {
            int nameIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int bucketIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            int idIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID);
            int orientationIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION);
            int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            do {
                GalleryAlbum album = new GalleryAlbum();
                album.bucketId = cursor.getInt(bucketIndex);
                // A row from a bucket already seen is appended to the album found through
                // bucketIds, whose indexes line up with albums; a new bucket creates an album
                // named after it. Rows in buckets A, A, B give A two ids and B one.
                if (bucketIds.contains(album.bucketId)) {
                    album = albums.get(bucketIds.indexOf(album.bucketId));
                        album.mediaIds.add(cursor.getLong(idIndex));
                            album.orientations.add(cursor.getInt(orientationIndex));
                    album.paths.add(cursor.getString(dataIndex));
                } else {
                    String albumName = cursor.getString(nameIndex);
                    bucketIds.add(album.bucketId);
                    album.name = albumName;
                    album.coverId = cursor.getLong(idIndex);
                    album.mediaIds.add(album.coverId);
                    albums.add(album);
                        album.orientations.add(cursor.getInt(orientationIndex));
                    album.paths.add(cursor.getString(dataIndex));
                }
            } while (cursor.moveToNext());

            // One summary item per album, carrying its name, image count, cover id and first
            // orientation, becomes the item list of a nameless album added at the end.
            List<GalleryItem> galleryList = new ArrayList<GalleryItem>();
            for (int i = 0; i < albums.size(); i++) {
                GalleryItem item = new GalleryItem(
                        activity,
                        albums.get(i).name,
                        albums.get(i).mediaIds.size(),
                        true,
                        albums.get(i).coverId,
                        albums.get(i).orientations.get(0)
                );
                galleryList.add(item);
            }
            albums.add(new GalleryAlbum());
            albums.get(albums.size() - 1).items = galleryList;
            // The bound stops before the summary album so it keeps the summary list built above.
            for (int i = 0; i < albums.size() - 1; i++) {
                albums.get(i).items = loadAlbumImages(i);
            }

        } else {
            // With no cursor or no rows albums is still empty here, so this branch only appends
            // the summary album with an empty list.
            List<GalleryItem> galleryList = new ArrayList<GalleryItem>();
            for (int i = 0; i < albums.size(); i++) {
                GalleryItem item = new GalleryItem( activity, albums.get(i).name, albums.get(i).mediaIds.size(), true, albums.get(i).coverId, albums.get(i).orientations.get(0));
                galleryList.add(item);
            }
            albums.add(new GalleryAlbum());
            albums.get(albums.size() - 1).items = galleryList;
            for (int i = 0; i < albums.size() - 1; i++) {
                albums.get(i).items = loadAlbumImages(i);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return true;
    }



    /**
     * Opens clicked item
     *
     * @param position clicked item position
     */
    private void openFullscreen(int position) {
        // The cast holds because every item list loadAlbums builds is an ArrayList; position
        // indexes the same first-album list the grid shows.
        FragmentHelper.showFullscreenFragment(getActivity(), R.id.fml_collection_fullscreen, (ArrayList<GalleryItem>)albums.get(0).items, position);
    }

    /**
     * Converts dp to pixels
     *
     * @param dp number of dp to be converted
     * @return dp in pixels
     */
    private int dpToPx(int dp) {
        // At density 2.0, 10 dp gives 20 px; the result is rounded to the nearest pixel.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    /**
     * Builds one GalleryItem per image of the album at this index, pairing mediaIds, orientations
     * and paths by position; loadAlbums adds one entry to each per row, which keeps the three
     * lists the same length.
     */
    private List<GalleryItem> loadAlbumImages(int albumId) {

        List<GalleryItem> items = new ArrayList<GalleryItem>();
        GalleryAlbum album = albums.get(albumId);

        List<Long> mediaIds = album.mediaIds;
        List<Integer> orientations = album.orientations;
        List<String> paths = album.paths;

        for (int i = 0; i < mediaIds.size(); i++) {
            GalleryItem item = new GalleryItem(
                    activity,
                    "", 0, false,
                    mediaIds.get(i), orientations.get(i), paths.get(i)
            );
            items.add(item);
        }
        return items;
    }

    /**
     * Handles back press
     *
     * @return true if handled
     */
    boolean handleBack() {
        // A visible full-screen view is dismissed first; otherwise the close listener, if set, is
        // told. Returns true either way.
        FullscreenFragment fullscreenFragment = FragmentHelper.getFullscreenFragment(getActivity());
        if (fullscreenFragment != null && fullscreenFragment.isVisible()) {
            fullscreenFragment.dismiss();
            return true;
        } else {
            if (closeListener != null) {
                closeListener.onClose();
            }
        }
        return true;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collection, container, false);
        // Kept for onItemDelete, which sets the positive button on each request.
        dialogBuilder = new AlertDialog.Builder(getActivity());

        dialogBuilder.setMessage(R.string.collage_lib_delete_message);
        dialogBuilder.setNegativeButton(R.string.collage_lib_header_cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        recyclerView = (RecyclerView) view.findViewById(R.id.rcv_collection);
        backButton = view.findViewById(R.id.gallery_header_back_button);
        backButton.setOnClickListener(backClickListener);
        int columnCount = 2;
        layoutManager = new GridLayoutManager(getActivity(), columnCount);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(columnCount, dpToPx(10), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        adView = (AdView) view.findViewById(R.id.adv_collection_fragment);
        // Ad-free users get the banner hidden with no request made; otherwise a default ad request
        // is loaded.
        if (PurchaseStatus.isAdFree(getActivity())) {
            adView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // After super.onAttach, getActivity returns the activity being attached; loadAlbums uses
        // it for the content resolver and for building items.
        this.activity = getActivity();
    }

    public void setCloseListener(CloseListener listener) {
        closeListener = listener;
    }

    public boolean onBackPressed() {
        return handleBack();
    }

    public boolean isShowing() {
        return isVisible();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.removeAllViews();
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The visible position and scroll state are read before loadAlbums and setupAdapter
        // replace the adapter, so they describe the grid as it was before the reload.
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (layoutManager != null) {
            try {
                scrollState = layoutManager.onSaveInstanceState();
            } catch (Exception e) {
            }
        }
        loadAlbums();
        setupAdapter();
        // A restore is only posted when the grid had been scrolled past its first item.
        if (albums != null && firstItemPosition > 0) {
            if (recyclerView != null) {
                recyclerView.post(new ScrollRestoreTask());
            }
        }
       adapter.notifyDataSetChanged();
    }
}
