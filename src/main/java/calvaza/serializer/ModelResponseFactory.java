/*
 * Zero-argument Kotlin function that returns the result of one of thirty serializer calls on the
 * CalvaZa response models, chosen by the index fixed at construction. One class serves every slot,
 * so each user creates it with the number of the serializer it needs and invokes it when needed.
 * invoke keeps no result and calls the selected method again on each call.
 */
package calvaza.serializer;

import com.valdelor.panda.shared.calvaza.model.CalvaZaBestBookmarksResponse;
import com.valdelor.panda.shared.calvaza.model.CalvaZaBookmarkListResponse;
import com.valdelor.panda.shared.calvaza.model.CalvaZaChapterInfoResponse;
import com.valdelor.panda.shared.calvaza.model.CalvaZaLongestItem;
import com.valdelor.panda.shared.calvaza.model.CalvaZaMineReviewsResponse;
import com.valdelor.panda.shared.calvaza.model.CalvaZaNotebooksResponse;
import com.valdelor.panda.shared.calvaza.model.CalvaZaPublicReviewsResponse;
import com.valdelor.panda.shared.calvaza.model.CalvaZaReadDataResponse;
import com.valdelor.panda.shared.calvaza.model.CalvaZaReadReviewsRange;
import com.valdelor.panda.shared.calvaza.model.CalvaZaReadReviewsResponse;
import com.valdelor.panda.shared.calvaza.model.CalvaZaRecommendResponse;
import com.valdelor.panda.shared.calvaza.model.CalvaZaSearchGroup;
import com.valdelor.panda.shared.calvaza.model.CalvaZaSearchResponse;
import com.valdelor.panda.shared.calvaza.model.CalvaZaShelfArchive;
import com.valdelor.panda.shared.calvaza.model.CalvaZaShelfResponse;

public final class ModelResponseFactory implements kotlin.jvm.functions.Function0 {
   /**
    * Slot number. Values 0 to 28 select an explicit case; any other value, including negative
    * ones, takes the default branch.
    */
   public final int index;
   
   public ModelResponseFactory(int index) {
      this.index = index;
   }
   
   @Override
   public final Object invoke() {
      // Numbers are positional: inserting or reordering a case changes which serializer every
      // existing index produces. A new entry therefore needs its own number rather than a shifted
      // one, and the default must stay last.
      switch (this.index) {
   // Indices 0 to 3 cover the best-bookmarks, bookmark-list (updated and chapters) and
   // chapter-info responses.
   case 0:return CalvaZaBestBookmarksResponse.chaptersSerializer();
   case 1:return CalvaZaBookmarkListResponse.updatedSerializer();
   case 2:return CalvaZaBookmarkListResponse.chaptersSerializer();
   case 3:return CalvaZaChapterInfoResponse.chaptersSerializer();
   case 4:return CalvaZaLongestItem.getChildSerializers();
   // Indices 4, 5 and 25 to 27 call the models' child-serializer methods rather than a single
   // named one.
   case 5:return CalvaZaMineReviewsResponse.getChildSerializers();
   case 6:return CalvaZaNotebooksResponse.notebookListSerializer();
   case 7:return CalvaZaPublicReviewsResponse.createFriendCommentUsersSerializer();
   case 8:return CalvaZaPublicReviewsResponse.createReviewsSerializer();
   // Indices 9 to 21 all draw on CalvaZaReadDataResponse, one index per getter.
   case 9:return CalvaZaReadDataResponse.getReadTimesSerializer();
   case 10:return CalvaZaReadDataResponse.getPreferPublisherSerializer();
   case 11:return CalvaZaReadDataResponse.getPreferBooksSerializer();
   case 12:return CalvaZaReadDataResponse.getYearReportSerializer();
   case 13:return CalvaZaReadDataResponse.getMedalsSerializer();
   case 14:return CalvaZaReadDataResponse.getPreferCpSerializer();
   case 15:return CalvaZaReadDataResponse.getReadTimeGearsSerializer();
   case 16:return CalvaZaReadDataResponse.getDailyReadTimesSerializer();
   case 17:return CalvaZaReadDataResponse.getReadLongestSerializer();
   case 18:return CalvaZaReadDataResponse.getReadStatSerializer();
   case 19:return CalvaZaReadDataResponse.getPreferCategorySerializer();
   case 20:return CalvaZaReadDataResponse.getPreferTimeSerializer();
   case 21:return CalvaZaReadDataResponse.getPreferAuthorSerializer();
   case 22:return CalvaZaReadReviewsRange.pageReviewsSerializer();
   case 23:return CalvaZaReadReviewsResponse.reviewsSerializer();
   case 24:return CalvaZaRecommendResponse.booksSerializer();
   case 25:return CalvaZaSearchGroup.childSerializers();
   case 26:return CalvaZaSearchResponse.childSerializers();
   case 27:return CalvaZaShelfArchive.childSerializers();
   // The albums serializer is reached by 29, but the default also catches every number above 28
   // and below 0.
   case 28:return CalvaZaShelfResponse.booksSerializer();default:return CalvaZaShelfResponse.albumsSerializer();
      }
   }
}
