/*
 * Declares the contract HomePresenter uses to drive HomeScreen: loading, refresh and error state,
 * the full and partial updates of the home and department lists, and whether loving items is
 * allowed.
 */
package com.brimerio.android.ui.home;

import com.brimerio.android.ui.framework.ScreenView;

import java.util.LinkedList;
import java.util.List;

public interface HomeView extends ScreenView {
    void setRefreshing(boolean refreshing);
    void setLoading(boolean loading, boolean initialLoading);

    void showError(boolean error);

    void setHome(List<HomeAdapter.Item> items);
    void updateHomeObject(Object tag);

    void setDepartment(List<DepartmentAdapter.Item> items);
    void updateDepartmentsItem(int index, DepartmentAdapter.DepartmentsItem updated);

    void setLovingEnabled(boolean enabled);

    /**
     * Every field starts out as an empty list or a new section item, so a fresh model has no null
     * members.
     */
    class HomeViewModel {
        public LinkedList<HomeAdapter.HomeItem> homeItems = new LinkedList<>();
        public HomeAdapter.PromoSectionItem promoSection = new HomeAdapter.PromoSectionItem();
        public HomeAdapter.EditorsPicksSectionItem editorsPicksSection = new HomeAdapter.EditorsPicksSectionItem();
        public LinkedList<HomeAdapter.RecommendedSectionItem> recommendedSections = new LinkedList<>();
        public LinkedList<DepartmentAdapter.Item> departmentItems = new LinkedList<>();
    }
}
