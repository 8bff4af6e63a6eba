package com.mivorio.dev266299.app336065;

import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Controller for showing and hiding an image.
 *
 */
public final class PagerImageController {
    
    /** 
     * The pager that shows or hides the image.
     */
    PhotoViewPager pager = null;
    
    /**
     * Initialize the object.
     */
    public PagerImageController(PhotoViewPager view) {
        pager = view;
        // Starting with a reference to null means imageRef is never null after construction, and
        // getImageView returns null until a view is set.
        setImageView(null);
    }
    
    /**
     * Hold the image view as a reference.
     */
    private WeakReference<ImageView> imageRef = null;
    
    /**
     * Get the view reference.
     * 
     * @return The image view.
     */
    private ImageView getImageView() {
        ImageView view = null;
        if (imageRef != null) {
            view = imageRef.get();
        }  
        
        return view;
    }
    
    /**
     * Show the image.
     */
    public void showImage() {
        ImageView view = getImageView();
        //  Show the image contained in this image view inside the pager.
        if (view != null && pager != null) {
            pager.setImageVisible(view, true);
        }
    }
    
    /**
     * Set the current view.
     * 
     * @param view The image view.
     */
    public void setImageView(ImageView view) {
        // Held weakly so the controller does not keep the view alive; once it is collected, show
        // and hide do nothing.
        imageRef = new WeakReference<ImageView>(view);
    }
    
    /**
     * Hide the image.
     */
    public void hideImage() {
        ImageView view = getImageView();
        //  Hide the image contained in this image view inside the pager.
        if (view != null && pager != null) {
            pager.setImageVisible(view, false);
        }
    }
}
