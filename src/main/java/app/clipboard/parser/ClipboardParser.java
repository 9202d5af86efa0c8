/*
 * Contract for turning a clipboard string into a list of parsed results.
 */
package app.clipboard.parser;

import java.util.List;

public interface ClipboardParser {
    List parse(String str);
}
