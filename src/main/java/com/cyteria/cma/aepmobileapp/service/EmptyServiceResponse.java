package com.cyteria.cma.aepmobileapp.service;

import java.io.Serializable;

/**
 * An empty service response class.
 */
class EmptyServiceResponse implements Serializable {
}
