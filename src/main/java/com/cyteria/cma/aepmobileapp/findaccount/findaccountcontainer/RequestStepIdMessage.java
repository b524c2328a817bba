/*
 * Has no fields, so a receiver can tell it apart only by its type.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer;

public class RequestStepIdMessage {
}
