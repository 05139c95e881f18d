/*
 * Compound view that inflates its own layout into itself, then fills a title, a description and
 * either a still image or a Lottie animation from XML attributes. Child views are looked up lazily
 * by id, so they are only reached after the inflate call in init.
 */
package com.zalvetec.design.collectionView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.getResourceIdOrThrow
import com.airbnb.lottie.LottieAnimationView
import com.zalvetec.design.R
import com.google.android.material.textview.MaterialTextView

class CollectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val title: MaterialTextView by lazy { findViewById<MaterialTextView>(R.id.txtTitle) }
    val description: MaterialTextView by lazy { findViewById<MaterialTextView>(R.id.txtDescription) }
    val image: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.imgView) }
    val anim: LottieAnimationView by lazy { findViewById<LottieAnimationView>(R.id.animationView) }

    /**
     * Each type value matches an integer the imageType attribute may hold; any other value shows
     * neither visual.
     */
    enum class ImageType(val type: Int) {
        IMAGE(0),
        ANIMATION(1),
    }

    init {
        inflate(context, R.layout.collection_view, this)
        attrs?.let {
            with(context.obtainStyledAttributes(attrs, R.styleable.CollectionView)) attributes@{
                getString(R.styleable.CollectionView_title)?.let {
                    title.text = it
                }

                getString(R.styleable.CollectionView_description)?.let {
                    description.text = it
                }

                // A missing imageType reads as 0, so the image branch runs by default.
                when (getInt(R.styleable.CollectionView_imageType, 0)) {
                    ImageType.IMAGE.type -> {
                        getDrawable(R.styleable.CollectionView_img)?.let {
                            image.setImageDrawable(it)
                        }
                        // The image is made visible even when no img drawable was set.
                        image.visibility = VISIBLE
                    }
                    // animSrc is required here: getResourceIdOrThrow throws when the attribute is
                    // absent.
                    ImageType.ANIMATION.type -> with(anim){
                        // Animation source is read from the styled attributes
                        setAnimation(getResourceIdOrThrow(R.styleable.CollectionView_animSrc))
                        visibility = VISIBLE
                        if (getBoolean(R.styleable.CollectionView_autoPlay, false)) playAnimation()
                    }
                }
                // Releases the typed array after every attribute has been read.
                recycle()
            }
        }
    }
}
