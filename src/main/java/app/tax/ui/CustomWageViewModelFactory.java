/*
 * Builds CustomWageViewModel instances preloaded with one CityWage, for use with
 * ViewModelProvider.
 */
package app.tax.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valtaza.calculator.tax.model.CityWage;
import com.valtaza.calculator.tax.viewmodel.CustomWageViewModel;

public final class CustomWageViewModelFactory implements ViewModelProvider.Factory {
    public final CityWage cityWage;

    public CustomWageViewModelFactory(CityWage cityWage) {
        this.cityWage = cityWage;
    }

    @Override
    public final ViewModel create(Class cls) {
        // Whatever class is requested, each call builds a new CustomWageViewModel and gives it the
        // same stored cityWage.
        CustomWageViewModel viewModel = new CustomWageViewModel();
        viewModel.cityWage = cityWage;
        return viewModel;
    }
}
