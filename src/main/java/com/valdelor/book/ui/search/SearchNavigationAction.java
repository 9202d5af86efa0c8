/*
 * Zero-argument callback tied to a search fragment. Variant 0 finishes the fragment's activity.
 * Any other variant first reports an empty book with an empty visit source to the book-info view
 * model, then navigates to the book-info destination. Its arguments are an empty map turned into
 * pairs and then into a Bundle.
 */
package com.valdelor.book.ui.search;

import app.setup.FragmentNavController;

import android.app.Activity;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import app.util3.AppUtilsKt2;

import kotlin.Lazy;
import kotlin.Unit;

import com.valdelor.book.pkg.R;
import com.valdelor.panda.shared.domain.search.LinkBook;
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SearchNavigationAction implements Function0 {
    public final int variant;
    public final SearchRemoteFragment fragment;

    public SearchNavigationAction(SearchRemoteFragment searchRemoteFragment, int i) {
        this.variant = i;
        this.fragment = searchRemoteFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Activity activity = this.fragment.activity;
                // The activity field is read directly. When it is null nothing happens and invoke
                // still returns Unit.
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            default: {
                SearchRemoteFragment searchRemoteFragment = this.fragment;
                // The view model comes from the fragment's Lazy field, so the first access may
                // create it. The field must hold a Lazy yielding BookInfoViewModel, or the casts
                // throw.
                BookInfoViewModel bookInfoViewModel = (BookInfoViewModel) ((Lazy) searchRemoteFragment.secondaryLazy).getValue();
                // Reporting comes before navigation, so the report is sent even if finding the
                // controller or navigating throws.
                bookInfoViewModel.reportWithEmptyVisitSource(LinkBook.Companion.createEmpty(), true);
                FragmentNavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(searchRemoteFragment);
                int destination = R.id.to_bookInfoFragment;
                // Turns the (empty) argument map into pairs for the bundle
                Map map = MapsKt.emptyMap();
                Pair[] pairs;
                // With the empty map this branch runs and pairs has length 0, so toBundle receives
                // no pairs.
                if (map.isEmpty()) {
                    pairs = new Pair[0];
                } else {
                    Collection collection = new ArrayList<>(map.size());
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String key = (String) entry.getKey();
                        Object entryValue = entry.getValue();
                        collection.add(new Pair<>(key, entryValue));
                    }
                    pairs = (Pair[]) collection.toArray(new Pair[0]);
                }
                // copyOf with the full length hands toBundle a fresh copy of the pairs as its
                // varargs.
                Bundle bundle = AppUtilsKt2.toBundle(Arrays.copyOf(pairs, pairs.length));
                navController.navigate(destination, bundle, null);
                return Unit.INSTANCE;
            }
        }
    }
}
