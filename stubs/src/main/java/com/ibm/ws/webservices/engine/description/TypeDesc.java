/*
 * Stand-in for IBM's web-services runtime, written from the calls that 002_notifica makes.
 */
package com.ibm.ws.webservices.engine.description;

/** Field metadata of a bean; the beans' own serializers know their fields, so none is kept. */
public class TypeDesc {
}
