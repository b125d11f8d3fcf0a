/*
 * Composable bodies for placeholder text, chosen by index: 0 shows a sample email, 1 a masked
 * code, 2 a phone prefix, and any other index draws nothing. The four shared instances are the
 * ones ContentLambdas wraps. Each case skips its group when Compose reports that nothing changed
 * and skipping is allowed.
 */
package app.login;

import androidx.compose.runtime.Composer;

import widgets.Text;

import app.functions.BiFunction;
import core.EffectDispatcher;

public final class SampleTextContent implements BiFunction {
    public final int index;

    public SampleTextContent(int index) {
        this.index = index;
    }

    /**
     * Shared instances; the index given here decides which branch of invoke runs.
     */
    public static final SampleTextContent emailContent = new SampleTextContent(0);
    public static final SampleTextContent codeContent = new SampleTextContent(1);
    public static final SampleTextContent phoneContent = new SampleTextContent(2);
    public static final SampleTextContent emptyContent = new SampleTextContent(3);

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;

        switch (this.index) {
            case 0:
                // Low two bits equal to 2 mean that no argument changed; if the composer can skip,
                // the text is not emitted again.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.text("name@gmail.com", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }

                return EffectDispatcher.INSTANCE;
            case 1:
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.text("6X XXXXXX", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }

                return EffectDispatcher.INSTANCE;
            case 2:
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.text("+993 ", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }

                return EffectDispatcher.INSTANCE;
            // Index 3 and any unknown index emit no content, but they still apply the skip check
            // on the group.
            default:
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }

                return EffectDispatcher.INSTANCE;
        }
    }
}
