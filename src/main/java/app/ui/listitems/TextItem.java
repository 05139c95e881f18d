/*
 * An observable, typed row that exposes only a text value.
 */
package app.ui.listitems;

import androidx.databinding.Observable;

import com.britenix.curve.common.Typed;

public interface TextItem extends Observable, Typed {
	String getText();
}
