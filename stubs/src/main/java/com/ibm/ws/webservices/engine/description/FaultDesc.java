/*
 * Stand-in for IBM's web-services runtime, written from the calls that 002_notifica makes.
 */
package com.ibm.ws.webservices.engine.description;

/** A fault that an operation declares; the operations here declare none. */
public class FaultDesc {
}
