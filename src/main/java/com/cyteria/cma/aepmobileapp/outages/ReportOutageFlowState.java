/*
 * Mutable holder for the data gathered while reporting an outage, extending
 * FindAccountActivityBase. Lombok @Data generates accessors, toString, equals and hashCode, and
 * callSuper brings the parent's state into equality.
 */
package com.cyteria.cma.aepmobileapp.outages;

import com.cyteria.cma.aepmobileapp.findaccount.FindAccountActivityBase;
import com.cyteria.cma.aepmobileapp.service.OutageSituation;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReportOutageFlowState extends FindAccountActivityBase {

  private String outageAccountNumber;

  private String outagePremiseNumber;

  private String outageAccountCode;

  private String outageStateCode;

  private boolean hasDirections;

  private String contactName;

  private String phoneNumber;

  private OutageSituation outageSituation;

  private boolean externalBreakerChecked;

  private boolean neighborsPowerOut;

  private String outageNumber;

  /**
   * Lombok compares this array by content in equals, but its getter and setter hand over the same
   * array instance.
   */
  private String[] tripFees;


}
