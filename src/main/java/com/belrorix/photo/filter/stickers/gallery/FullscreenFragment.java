/*
 * Shows a swipeable full-screen view of gallery items. newInstance packs the item list and start
 * position into the arguments bundle. onCreateView reads them back to build a
 * FullscreenPagerAdapter and jump to that page, and the back button removes the fragment again.
 * The keys "data" and "position" written in newInstance must match the ones read in onCreateView.
 */
package com.belrorix.photo.filter.stickers.gallery;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.candy.selfie.beauty.camera.filter.R;

import java.util.ArrayList;

public class FullscreenFragment extends Fragment {
    public static FullscreenFragment newInstance(ArrayList<GalleryItem> items, int position) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", items);
        bundle.putInt("position", position);

        FullscreenFragment fragment = new FullscreenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_fullscreen_image, container, false);
        ViewPager vppFullscreenImage = (ViewPager)view.findViewById(R.id.vpg_fullscreen_img);
        ImageButton imbFullscreenBack = (ImageButton)view.findViewById(R.id.imb_fullscreen_back);
        imbFullscreenBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Without arguments the pager gets no adapter and shows nothing.
        Bundle bundle = getArguments();
        if (bundle != null) {
            int position = bundle.getInt("position");
            ArrayList<GalleryItem> items = bundle.getParcelableArrayList("data");
            FullscreenPagerAdapter adapter = new FullscreenPagerAdapter(getActivity(), items);
            vppFullscreenImage.setAdapter(adapter);
            vppFullscreenImage.setCurrentItem(position);
        }

        return view;
    }

    /**
     * Removes itself through the host activity's support fragment manager, so it must be attached
     * when called; GalleryFragment also calls this from its back handling.
     */
    public void dismiss() {
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }
}
