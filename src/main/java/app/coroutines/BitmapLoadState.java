/*
 * Continuation object for BitmapLoader.a whose fields hold values across its suspension points.
 * invokeSuspend stores the resumed value, sets the sign bit of label and re-enters BitmapLoader.a
 * with itself as the continuation.
 */
package app.coroutines;

import android.graphics.Bitmap;

import a5.ContinuationImpl;

import p3.BitmapDecoder;
import p3.ImageSource;

public final class BitmapLoadState extends ContinuationImpl {

    public int label;
    public BitmapLoader loader;
    public ImageSource source;
    public ImageTarget target;
    public BitmapDecoder decoder;
    public Bitmap bitmap;
    public Object result;
    public final BitmapLoader owner;

    public BitmapLoadState(BitmapLoader loader, ContinuationImpl completion) {
        super(completion);
        owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        return BitmapLoader.a(owner, null, 0, this);
    }
}
