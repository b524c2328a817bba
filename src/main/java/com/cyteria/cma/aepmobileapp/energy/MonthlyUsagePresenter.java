/*
 * Builds chart data and month labels from a list of billed usages and passes both to its attached
 * view in one synchronous call. setViewInterface must run first, because until then loadUsages has
 * no view to call.
 */
package com.cyteria.cma.aepmobileapp.energy;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.energy.graphing.UsageChartDataBuilder;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceBilledUsage;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;
import com.github.mikephil.charting.data.BarData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MonthlyUsagePresenter extends BasePresenter {
    protected UsageChartDataBuilder meterUtil;
    private MonthlyUsageView viewInterface;


    public MonthlyUsagePresenter(EventBus bus,
            UsageChartDataBuilder meterUtil) {
        super(bus);
        this.meterUtil = meterUtil;
    }

    /**
     * Both the bars and the labels come from this one EnergyUsageList.
     */
    public void loadUsages(List<ServiceBilledUsage> usages) {
        EnergyUsageList energyUsageList = new EnergyUsageList(usages);
        BarData barData = meterUtil.buildUsageBarData(energyUsageList);
        viewInterface.showUsageData(barData, buildLabels(energyUsageList));
    }

    /**
     * Label i matches the i-th usage in the list's iteration order.
     */
    List<String> buildLabels(@NonNull EnergyUsageList usageList) {
        List<String> dateLabels = new ArrayList<>();
        // One label per usage, formatted from its read date; an empty list yields no labels.
        for (ServiceBilledUsage serviceBilledUsage : usageList) {
            dateLabels.add(DateUtils.formatMonth(serviceBilledUsage.getReadDate()));
        }
        return dateLabels;
    }

    public void setViewInterface(MonthlyUsageView viewInterface) {
        this.viewInterface = viewInterface;
    }

    public interface MonthlyUsageView {
        void showUsageData(BarData barData, List<String> monthLabels);
    }
}
