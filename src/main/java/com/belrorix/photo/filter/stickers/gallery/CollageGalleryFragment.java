/*
 * One GridView shows two states: the album list while openAlbum is null, and one album's photos
 * otherwise. showAlbums reloads the media store, clears the selection and fills the grid with
 * album items. A tap on an album calls showPhotos, and a tap on a photo calls selectPhoto, which
 * appends to the parallel selectedIds and selectedOrientations lists. deliverSelection copies
 * those lists into arrays for the listener and then goes back to albums, so each delivery starts a
 * fresh selection. Back leaves an open album first and closes only from the album list.
 */
package com.belrorix.photo.filter.stickers.gallery;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.belrorix.photo.filter.stickers.layouts.CollageLayoutSet;
import com.candy.selfie.beauty.camera.filter.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks photos for the collage editor: the media store's albums, then an album's photos, one or
 * several (at most as many as the largest layout has cells), handed to the GalleryListener.
 */
public class CollageGalleryFragment extends Fragment {

    public static final int DEFAULT_MODE = 0;
    static final int THUMBNAIL_SIZE = 200;

    GalleryListener galleryListener;
    boolean singlePicOnly = false;
    boolean portraitMode = false;
    boolean selectMode = false;
    int mode = DEFAULT_MODE;

    GridView gridView;
    TextView header;
    List<GalleryAlbum> albums = new ArrayList<>();
    GalleryAlbum openAlbum;
    List<GalleryItem> items;
    /**
     * selectedIds and selectedOrientations stay index-aligned: entry i of each describes the i-th
     * pick, and the same photo may appear more than once.
     */
    List<Long> selectedIds = new ArrayList<>();
    List<Integer> selectedOrientations = new ArrayList<>();

    public interface GalleryListener {
        void onGalleryClosed();

        void onPhotosSelected(long[] photoIds, int[] photoOrientations, boolean isScrapBook, boolean isShape);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.collage_gallery_fragment, container, false);
        gridView = (GridView) view.findViewById(R.id.gallery_grid);
        header = (TextView) view.findViewById(R.id.gallery_header);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // With no open album the position indexes albums; otherwise it indexes the open
                // album's mediaIds and orientations.
                if (openAlbum == null)
                    showPhotos(albums.get(position));
                else
                    selectPhoto(position);
            }
        });
        view.findViewById(R.id.gallery_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openAlbum != null)
                    showAlbums();
                else
                    close();
            }
        });
        view.findViewById(R.id.gallery_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deliverSelection();
            }
        });
        // The view starts in the album state, and onHiddenChanged rebuilds it each time the
        // fragment is shown again, which drops any partial selection.
        showAlbums();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            showAlbums();
    }

    /**
     * The media store's images grouped by bucket, newest first; an album's cover is its newest
     * image.
     */
    void loadAlbums() {
        albums = new ArrayList<>();
        // bucketIds mirrors albums index for index, so indexOf on it finds a bucket's album; the
        // search is linear for each row.
        List<Integer> bucketIds = new ArrayList<>();
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.ORIENTATION};
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // With no cursor, albums stays the fresh empty list and the grid shows no albums.
        if (cursor == null)
            return;
        while (cursor.moveToNext()) {
            int bucketId = cursor.getInt(1);
            GalleryAlbum album;
            if (bucketIds.contains(bucketId)) {
                album = albums.get(bucketIds.indexOf(bucketId));
            } else {
                album = new GalleryAlbum();
                album.bucketId = bucketId;
                album.name = cursor.getString(2);
                album.coverId = cursor.getLong(0);
                bucketIds.add(bucketId);
                albums.add(album);
            }
            // Id and orientation are appended together so the two lists stay aligned with the grid
            // positions that showPhotos builds.
            album.mediaIds.add(cursor.getLong(0));
            album.orientations.add(cursor.getInt(3));
        }
        cursor.close();
    }

    void showAlbums() {
        openAlbum = null;
        selectedIds.clear();
        selectedOrientations.clear();
        loadAlbums();
        items = new ArrayList<>();
        for (GalleryAlbum album : albums)
            items.add(new GalleryItem(getActivity(), album.name, album.mediaIds.size(), true, album.coverId, THUMBNAIL_SIZE));
        gridView.setAdapter(new PhotoGridAdapter(getActivity(), items, gridView));
        header.setText(R.string.gallery_albums);
    }

    void showPhotos(GalleryAlbum album) {
        openAlbum = album;
        items = new ArrayList<>();
        for (long mediaId : album.mediaIds)
            items.add(new GalleryItem(getActivity(), null, 0, true, mediaId, THUMBNAIL_SIZE));
        gridView.setAdapter(new PhotoGridAdapter(getActivity(), items, gridView));
        header.setText(album.name);
    }

    /**
     * Adds the photo at the position once more; with singlePicOnly the one photo is handed over
     * at once.
     */
    void selectPhoto(int position) {
        // The cap is 1 in single mode and CollageLayoutSet.pieceCount otherwise; with pieceCount
        // 9, the tenth tap only shows the limit toast.
        int max = singlePicOnly ? 1 : CollageLayoutSet.pieceCount;
        if (selectedIds.size() >= max) {
            Toast.makeText(getActivity(), getString(R.string.gallery_limit, max), Toast.LENGTH_SHORT).show();
            return;
        }
        selectedIds.add(openAlbum.mediaIds.get(position));
        selectedOrientations.add(openAlbum.orientations.get(position));
        // selectedCount counts this photo's taps because a photo can be picked more than once;
        // notifying the adapter redraws the grid.
        items.get(position).selectedCount++;
        ((PhotoGridAdapter) gridView.getAdapter()).notifyDataSetChanged();
        // In single mode the first pick is sent at once, which also resets the grid to albums.
        if (singlePicOnly)
            deliverSelection();
    }

    void deliverSelection() {
        // With an empty selection or no listener nothing is sent, and the selection is kept.
        if (selectedIds.isEmpty() || galleryListener == null)
            return;
        long[] ids = new long[selectedIds.size()];
        int[] orientations = new int[selectedIds.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = selectedIds.get(i);
            orientations[i] = selectedOrientations.get(i);
        }
        // isScrapBook is always false here, and selectMode fills the isShape argument.
        galleryListener.onPhotosSelected(ids, orientations, false, selectMode);
        // Going back to albums clears both selection lists, so the next pick starts empty.
        showAlbums();
    }

    public void setGalleryListener(GalleryListener galleryListener) {
        this.galleryListener = galleryListener;
    }

    public void setSinglePicOnly(boolean singlePicOnly) {
        this.singlePicOnly = singlePicOnly;
    }

    public void setPortraitMode(boolean portraitMode) {
        this.portraitMode = portraitMode;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isShowing() {
        // Fragment.isVisible is true only while the fragment is added, not hidden, and attached to
        // a shown window.
        return isVisible();
    }

    public void close() {
        // close does not hide the fragment itself; it only notifies the listener, if one is set.
        if (galleryListener != null)
            galleryListener.onGalleryClosed();
    }
}
