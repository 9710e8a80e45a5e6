/*
 * Shows a listing's photos full screen in a ViewPager and keeps the position and total values in
 * the bound layout in step with the current page. onCreate reads the photos and loading flag from
 * the arguments made by either newInstance, onCreateView inflates the binding, and onViewCreated
 * builds the adapter from those photos and jumps to the "default_position" argument, or 0 if it is
 * absent. A single tap on the pager opens the full-screen gallery activity at the adapter's
 * current photo, and onActivityResult moves the pager to the position that activity returns.
 * setData and changeListing swap the photos later and use the binding and adapter, so they need
 * onViewCreated to have run.
 */
package renredex.com.booj.dialogs;

import renredex.com.booj.activity.FSGalleryActivity;
import renredex.com.booj.adapters.propertyDetails.ViewPagerGalleryAdapter;
import renredex.com.booj.databinding.FragmentGalleryBinding;
import renredex.com.booj.listings.ClientListing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class SlideshowDialogFragment extends DialogFragment implements View.OnTouchListener {
	private String TAG = SlideshowDialogFragment.class.getSimpleName();
	private ViewPagerGalleryAdapter adapter;
	private FragmentGalleryBinding binding;
	GestureDetectorCompat   mDetector;
	public String[] images;
	public boolean isLoading;

	public int getCurrentViewPagerPosition()
	{
		return binding.viewpager.getCurrentItem();
	}

	/**
	 * A null position starts at page 0. The adapter is attached again before its photos are
	 * replaced, and the loading flag stays on while there is at most one image.
	 */
	public void setData(Integer position, String... images)
	{
		this.images = images;
		binding.setTotal(images.length);
		binding.viewpager.setAdapter(adapter);
		adapter.updatePhotos(this.images);
		
		setCurrentItem(position==null?0:position);
		
		binding.setIsLoading(this.images.length<=1);
	}

	/**
	 * A null photo array becomes an empty one. Otherwise the first entry is replaced by
	 * getFirstPhoto(); since photos is the same array object, this also changes the listing's own
	 * array.
	 */
	public static SlideshowDialogFragment newInstance(ClientListing listing)
	{
		Bundle bundle = new Bundle();
		String[] photos = listing.photos;
		if(photos == null) {
			photos = new String[]{};
		}
		else if(photos.length > 0) {
			photos[0] = listing.getFirstPhoto();
		}
		bundle.putStringArray("photos", photos);

		SlideshowDialogFragment fragment = new SlideshowDialogFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// the gallery activity returns the selected position as its result code
		if(requestCode == 316 && resultCode!=Activity.RESULT_OK)
		{
			// RESULT_OK is -1, so any position of 0 or more gets past the check above. This call
			// scrolls smoothly, and the position text is updated by the page change listener.
			binding.viewpager.setCurrentItem(resultCode);
		}
	}

	/**
	 * A non-empty URL gives a one-photo list and sets is_loading. A null or empty URL gives an
	 * empty list with no flag, so onCreate reads isLoading as false.
	 */
	public static SlideshowDialogFragment newInstance(String photoUrl)
	{
		Bundle bundle = new Bundle();
		String[] photos;
		if(!TextUtils.isEmpty(photoUrl))
		{
			photos = new String[]{photoUrl};
			bundle.putBoolean("is_loading",true);
		}
		else
			photos = new String[]{};

		bundle.putStringArray("photos", photos);

		SlideshowDialogFragment fragment = new SlideshowDialogFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Shows only the given photo. The loading flag is set and then cleared within this one call.
	 */
	public void changeListing(String photoUrl)
	{
		binding.setIsLoading(true);
		images = new String[]{photoUrl};
		adapter.updatePhotos(images);
		binding.viewpager.setAdapter(adapter);
		binding.setIsLoading(false);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		binding = FragmentGalleryBinding.inflate(inflater, container, false);
		// isLoading was set in onCreate, which runs before this.
		binding.setIsLoading(isLoading);

		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		adapter = new ViewPagerGalleryAdapter(getActivity(), images, binding.viewpager, 1);
		binding.setTotal(adapter.getCount());
		binding.viewpager.setAdapter(adapter);
		// Keeps the position value current while the user swipes.
		binding.viewpager.addOnPageChangeListener(viewPagerPageChangeListener);
		binding.viewpager.setOnTouchListener(this);

		if(getArguments() != null) {
			int defaultPosition = getArguments().getInt("default_position", 0);
			setCurrentItem(defaultPosition);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		this.mDetector.onTouchEvent(event);
		// Returning false lets the pager still handle the touch, so swipes keep working. The
		// detector only watches for taps.
		return false;
	}

	/**
	 * page change listener on view pager
	 */
	ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener()
	{
		@Override
		public void onPageSelected(int position)
		{
			binding.setPosition(adapter.displayMetaInfo(position));
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
		{

		}

		@Override
		public void onPageScrollStateChanged(int state)
		{

		}
	};

	/**
	 * Displaying image from gallery
	 */
	public void setCurrentItem(int position)
	{
		// Passing false jumps straight to the page without smooth scrolling.
		binding.viewpager.setCurrentItem(position, false);
		// Set here as well as in the listener, so the indicator is right even when the pager
		// reports no page change, for example when the item is already current.
		binding.setPosition(adapter.displayMetaInfo(position));
	}

	@Override
	public void onDetach()
	{
		// Drops the detector, which was built with the activity.
		mDetector = null;
		super.onDetach();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Makes the dialog a full-screen window with no title bar.
		setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

		if(getArguments() != null)
		{
			isLoading = getArguments().getBoolean("is_loading", false);
			images = getArguments().getStringArray("photos");
		}
		else
		{
			// Without arguments, images stays null.
			isLoading = true;
		}

		// Built here, before onViewCreated registers this fragment as the pager's touch listener,
		// so onTouch always finds a detector.
		mDetector = new GestureDetectorCompat(getActivity(),new GestureDetector.OnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e)
			{
				return false;
			}

			@Override
			public void onShowPress(MotionEvent e) {}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				// Opens the gallery with the full photo array, starting at the adapter's current
				// photo position.
				FSGalleryActivity.navigate(SlideshowDialogFragment.this,images,adapter.photoPosition);
				return false;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				return false;
			}

			@Override
			public void onLongPress(MotionEvent e) {}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				return false;
			}
		});
	}
}
