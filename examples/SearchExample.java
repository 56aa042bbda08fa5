import com.raldaro.forge.datasupport.util.SearchProvider;

import java.util.List;
import java.util.Locale;

/**
 * Searches a small list of words with a SearchProvider and prints each match with its ranking.
 * Run after the build: java -cp target/classes examples/SearchExample.java <text>
 */
public class SearchExample {

    private static final List<String> WORDS = List.of("form", "Forge", "format", "platform", "namespace", "name", "type");

    /** Reports an equal word with ranking 1 and a word that contains the text with ranking 0. */
    static class WordSearch extends SearchProvider {
        @Override
        public void search(String string) {
            // Lowercasing both sides with Locale.ROOT makes the match ignore case the same way in
            // every default locale, so "forge" finds "Forge".
            String text = string.toLowerCase(Locale.ROOT);
            for (String word : WORDS) {
                String lower = word.toLowerCase(Locale.ROOT);
                if (lower.equals(text)) {
                    found(string, word, 1);
                } else if (lower.contains(text)) {
                    // found without a ranking reports ranking 0, below the 1 given to an equal
                    // word.
                    found(string, word);
                }
            }
        }
    }

    /** Runs the search for the text on the command line. */
    public static void main(String[] args) {
        if (args.length == 0) {
            System.err.println("usage: java -cp target/classes examples/SearchExample.java <text>");
            System.exit(1);
        }
        // A one-element array lets the listener lambda count, since a captured local must be
        // effectively final.
        int[] matches = {0};
        WordSearch search = new WordSearch();
        search.addListener(SearchProvider.MATCHED, (event, parameters) -> {
            matches[0]++;
            // The parameters are the searched text, the matched word and the ranking, in that
            // order.
            System.out.println(parameters[1] + " (ranking " + parameters[2] + ")");
        });
        search.search(String.join(" ", args));
        System.out.println("words matched: " + matches[0]);
    }
}
