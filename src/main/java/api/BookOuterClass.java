package api;

/**
 * The panda server's book messages. Book is one book of a search result, with the fields that the
 * search and link mappers read (toSearchBook); source names the book source as text.
 */
public final class BookOuterClass {

  private BookOuterClass() {
  }

  public static final class Book {

    private final String id;

    private final String name;

    private final String author;

    private final String publisher;

    private final String cover;

    private final String intro;

    private final String category;

    private final String isbn;

    private final long totalWords;

    private final String source;

    public Book(String id, String name, String author, String publisher, String cover, String intro,
        String category, String isbn, long totalWords, String source) {
      this.id = id;
      this.name = name;
      this.author = author;
      this.publisher = publisher;
      this.cover = cover;
      this.intro = intro;
      this.category = category;
      this.isbn = isbn;
      this.totalWords = totalWords;
      this.source = source;
    }

    public String getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    public String getAuthor() {
      return author;
    }

    public String getPublisher() {
      return publisher;
    }

    public String getCover() {
      return cover;
    }

    public String getIntro() {
      return intro;
    }

    public String getCategory() {
      return category;
    }

    public String getIsbn() {
      return isbn;
    }

    public long getTotalWords() {
      return totalWords;
    }

    public String getSource() {
      return source;
    }
  }
}
