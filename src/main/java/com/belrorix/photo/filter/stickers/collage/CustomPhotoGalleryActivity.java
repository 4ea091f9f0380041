/*
 * Shows every image in the device's external media store as a checkable grid and returns the
 * chosen ones to the caller as an activity result. onCreate copies the query rows into parallel
 * arrays indexed by grid position. The adapter, both click listeners and the select button all
 * share those arrays and one array of selection flags. Tapping a thumbnail or its checkbox flips
 * the same flag. The button gathers the flagged positions into "photoId" (long[]) and "photoOri"
 * (int[]) extras with RESULT_OK, while back returns RESULT_CANCELED.
 */
package com.belrorix.photo.filter.stickers.collage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.candy.selfie.beauty.camera.filter.R;

import java.util.ArrayList;
import java.util.List;

public class CustomPhotoGalleryActivity extends Activity{
	/**
	 * Number of rows the media query returned; it sizes every array below and is the grid's item
	 * count.
	 */
	private int count;
	/**
	 * Selection flag per grid position; both click listeners write it, and it is read on every
	 * rebind and when the result is built.
	 */
	private boolean[] thumbnailsselection;
	/**
	 * Parallel to arrIds and arrBears: index i holds query row i, so one grid position picks the
	 * same image in all three arrays.
	 */
	private String[] arrPath;
	private int[] arrIds;
	private int[] arrBears;
	private ImageAdapter imageAdapter;
	@SuppressWarnings("unused")
	class ViewHolder
	{
		ImageView imageview;
		CheckBox checkbox;
		int id;
	}
	private GridView imagegrid;
	private Button cancelButton;
	public class ImageAdapter extends BaseAdapter
	{
		private LayoutInflater mInflater;
		public ImageAdapter()
		{
			mInflater =(LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		public int getCount()
		{
			return count;
		}
		public Object getItem(int position)
		{
			return position;
		}
		public long getItemId(int position)
		{
			return position;
		}
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			final ViewHolder holder;
			if(convertView==null)
			{
				holder =new ViewHolder();
				convertView =mInflater.inflate(R.layout.custom_gallery_item, null);
				holder.imageview=(ImageView) convertView.findViewById(R.id.imgThumb);
				holder.checkbox =(CheckBox) convertView.findViewById(R.id.chkImage);
				convertView.setTag(holder);
			}
			else
			{
				holder=(ViewHolder) convertView.getTag();
			}
			// Views are recycled, so each bind stores the current position as the view ids. The
			// checkbox listener reads it from the clicked view and the image listener from the
			// holder's checkbox, so both act on the position bound last.
			holder.checkbox.setId(position);
			holder.imageview.setId(position);
			holder.checkbox.setOnClickListener(new OnClickListener()
			{
				public void onClick(View v)
				{
					CheckBox cb =(CheckBox) v;
					int id = cb.getId();
					if(thumbnailsselection[id])
					{
						cb.setChecked(false);
						thumbnailsselection[id]=false;
					}
					else
					{
						cb.setChecked(true);
						thumbnailsselection[id]=true;	
					}
				}
			});
			final ViewHolder vh =holder;
			holder.imageview.setOnClickListener(new OnClickListener()
			{
				public void onClick(View v)
				{
					// Reads the position through the checkbox, so a tap on the picture toggles the
					// same flag and tick mark as a tap on the box.
					int id = vh.checkbox.getId();
					if(thumbnailsselection[id])
					{
						vh.checkbox.setChecked(false);
						thumbnailsselection[id]=false;
					}
					else
					{
						vh.checkbox.setChecked(true);
						thumbnailsselection[id]=true;
					}
				}
			});
				// Thumbnail decoding runs in the background; any error while starting it is
				// swallowed, so the cell is still bound and its tick state restored.
				try
				{
					loadThumbnail(holder.imageview, arrIds[position]);
				}catch (Throwable e)
				{
					
				}
			// A recycled checkbox keeps the previous item's tick, so the state is reset from the
			// flag array on every bind.
			holder.checkbox.setChecked(thumbnailsselection[position]);
			holder.id=position;
			return convertView;
		}
	}
	public void onBackPressed(){
		setResult(RESULT_CANCELED);
		super.onBackPressed();
	}
	/**
	 * Fetches the micro thumbnail for media id ids on a background thread and sets it on the UI
	 * thread when done; a null bitmap leaves the view with no image.
	 */
	private void loadThumbnail(final ImageView imageview, final int ids)
	{
	     AsyncTask<Void,Void,Bitmap> tasker=new AsyncTask<Void,Void,Bitmap>()
	     {
            @Override
            protected Bitmap doInBackground(Void... params)
            {
                return MediaStore.Images.Thumbnails.getThumbnail(getApplicationContext().getContentResolver(),ids, MediaStore.Images.Thumbnails.MICRO_KIND, null);
            }
            @Override
            protected void onPostExecute(Bitmap result)
            {
                super.onPostExecute(result);             
                imageview.setImageBitmap(result);
            }           
	     };
	     tasker.execute();
	}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_gallery);
		imagegrid =(GridView) findViewById(R.id.grdImages);
		cancelButton =(Button)findViewById(R.id.btnSelect);
		String[] projection = new String[]{MediaStore.Images.Media.DATA,MediaStore.Images.Media._ID,MediaStore.Images.Media.ORIENTATION};
		// Rows come sorted by _ID ascending, so grid position, array index and result order all
		// follow that id order.
		Cursor myCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,MediaStore.Images.Media._ID);
		int image_column_index = myCursor.getColumnIndex(MediaStore.Images.Media._ID);
		this.count=myCursor.getCount();
		this.arrPath = new String[this.count];
		this.arrIds=new int[this.count];
		this.arrBears =new int[this.count];
		this.thumbnailsselection=new boolean[this.count];
		for(int i=0;i<this.count;++i)
		{
			myCursor.moveToPosition(i);
			arrIds[i]=myCursor.getInt(image_column_index);
			arrBears[i]=myCursor.getInt(myCursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION));
			int dataColumnIndex=myCursor.getColumnIndex(MediaStore.Images.Media.DATA);
			arrPath[i]=myCursor.getString(dataColumnIndex);
		}
		imageAdapter =new ImageAdapter();
		imagegrid.setAdapter(imageAdapter);
		myCursor.close();
		cancelButton.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				int len=thumbnailsselection.length;
				String result ="";
				List<Long> listIds=new ArrayList<Long>();
				List<Integer> listbears=new ArrayList<Integer>();
				int cnt=0;
				// Scans in position order, so the results list selections by ascending id, not by
				// tap order. For example, ticking position 3 and then position 1, with ids 40 and
				// 12, yields photoId {12, 40} with the matching orientations.
				for(int i=0;i<len;i++)
				{
					if(thumbnailsselection[i])
					{ 
						listIds.add((long)arrIds[i]);
						listbears.add(arrBears[i]);
						cnt++;
						result=result +arrPath[i]+"|";
					}
				}
				if(cnt==0)
				{
					Toast.makeText(getApplicationContext(),"Please select at least one image",Toast.LENGTH_LONG).show();
				}
				else
				{
					Intent intent=new Intent();
					// The boxed lists are unpacked into primitive long[] and int[] arrays of the
					// same length for the extras.
					long[] ids = new long[listIds.size()];
					for(int i=0;i<listIds.size();i++)
					{
						ids[i]=listIds.get(i);
					}
					int[] bears = new int[listbears.size()];
					for(int i=0;i<listbears.size();i++)
					{
						bears[i]=listbears.get(i);
					}
					intent.putExtra("photoId", ids);
					intent.putExtra("photoOri", bears);
					setResult(RESULT_OK,intent);
					finish();
			  }
			}
		});
	}
}
