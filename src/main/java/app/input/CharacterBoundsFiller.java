/*
 * Adds one box per text line to a CursorAnchorInfo builder, for every line that the given
 * rectangle spans vertically, from the line at its top to the line at its bottom inclusive; an
 * empty rectangle adds nothing and the same builder is returned.
 */
package app.input;

import P0.OffsetValue;

import android.view.inputmethod.CursorAnchorInfo;

import r1.LineIndex;
import r1.TextLayout;

// Per-visible-line character bounds.
public abstract class CharacterBoundsFiller {

    public static final CursorAnchorInfo.Builder addCharacterBounds(CursorAnchorInfo.Builder builder, TextLayout textLayout, OffsetValue bounds) {

        if (!bounds.isEmpty()) {
            float top = bounds.top;
            LineIndex lineIndexObject = textLayout.lines;
            int startLine = lineIndexObject.lineForY(top);
            int endLine = lineIndexObject.lineForY(bounds.bottom);

            if (startLine <= endLine) {
                int currentLine = startLine;
                do {
                    CursorAnchorInfo.Builder builderObject = builder;
                    // Horizontal edges come from the text layout for the line and vertical edges
                    // from the line index.
                    float leftX = textLayout.characterLeft(currentLine);
                    float lineTop = lineIndexObject.lineTop(currentLine);
                    float rightX = textLayout.characterRight(currentLine);
                    float lineBottom = lineIndexObject.lineBottom(currentLine);

                    V2.CursorBoundsWriter.append(builderObject, leftX, lineTop, rightX, lineBottom);

                    // The exit test comes after the append, so the end line itself is included.
                    if (currentLine == endLine) {
                        return builder;
                    }

                    currentLine++;

                } while(true);
            }
        }

        return builder;
    }
}
