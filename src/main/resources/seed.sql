INSERT INTO company (cmp_code, cmp_name, cmp_system) VALUES ('demo', 'Demo Company', FALSE);
INSERT INTO sec_user (usr_cmp_id, usr_login, usr_password, usr_log_flag)
  SELECT cmp_id, 'admin', 'admin', 1 FROM company WHERE cmp_code = 'demo';
INSERT INTO sec_role (rol_cmp_id, rol_name) SELECT cmp_id, 'Admin' FROM company WHERE cmp_code = 'demo';
INSERT INTO sec_user_role (usr_id, rol_id)
  SELECT usr_id, rol_id FROM sec_user, sec_role WHERE usr_login = 'admin' AND rol_name = 'Admin';

INSERT INTO sec_object_action (act_name) VALUES
  ('Catalog__edit_catalog_views'),
  ('ADM_EFF_COMPANY__view'),
  ('ADM_PERF_PROFILE_ANALYSIS__view'),
  ('ADM_USER_VIEW__view'),
  ('CATALOG_DETAIL__view'),
  ('CATEGORY_DATA_ENTRY__view'),
  ('CATEGORY_TREE_DETAIL__view'),
  ('CAT_BROWSE_SELECT__view'),
  ('CAT_BROWSE_SELECT_POPUP__view'),
  ('CAT_DELETE__view'),
  ('CAT_DIFFERENCES__view'),
  ('CAT_PREVIEW_SELECT__view'),
  ('CAT_ROLLBACK__view'),
  ('CAT_RUN_PREVIEW_SCRIPT__view'),
  ('CAT_USER_DEFINED_LOGS__view'),
  ('CTG_TAB_VIEW__view'),
  ('CTG_VIEW__view'),
  ('ENTER_LOGIN__view'),
  ('FEEDS_MAIN__view'),
  ('HELP_INTRO__view'),
  ('ITEM_DATA_ENTRY__view'),
  ('ITEM_WORKFLOW_STEP__view'),
  ('MENU_RIGHT_PANE__view'),
  ('MODULE_STATE_SERVER__view'),
  ('MY_HOME__view'),
  ('NO_PRIVILEGE__view'),
  ('RENDERER__view'),
  ('SECURE_INVOKER__view'),
  ('SHOW_INHERITANCE_ENTRIES__view'),
  ('SHOW_INHERITANCE_PATHS__view'),
  ('SIGN_OUT__view'),
  ('SITE_MAP__view'),
  ('SPEC_TREE__view'),
  ('STATIC_ERROR__view'),
  ('SYNDICATION_MAIN__view'),
  ('TRIGO_APPLICATION__view'),
  ('WFL_STEP_VIEW__view'),
  ('WORKFLOW_STEP_SETUP__view');

INSERT INTO sec_role_action (rol_id, act_id)
  SELECT rol_id, act_id FROM sec_role, sec_object_action WHERE rol_name = 'Admin';

INSERT INTO location (loc_cmp_id, loc_name) VALUES (1, 'North Warehouse'), (1, 'South Store');

INSERT INTO attr_group (atg_cmp_id, atg_name, atg_type) VALUES
  (1, 'Basic Data', 'GENERAL'),
  (1, 'Pricing', 'GENERAL'),
  (1, 'Shipping', 'GENERAL'),
  (1, 'Marketing', 'GENERAL');

INSERT INTO ctg_catalog (ctg_cmp_id, ctg_name) VALUES (1, 'Products');

INSERT INTO ctg_attr_group (cag_ctg_id, cag_atg_id, cag_primary, cag_seq) VALUES
  (1, 1, TRUE, 0), (1, 2, TRUE, 1), (1, 3, FALSE, 0), (1, 4, FALSE, 1);

INSERT INTO ctg_view (cvw_cmp_id, cvw_name, cvw_container_type, cvw_container_id) VALUES (1, 'Product View', 'CATALOG', 1);

INSERT INTO ctg_view_attr_group (cva_cvw_id, cva_sub_view, cva_sub_view_value, cva_atg_id, cva_permission, cva_seq) VALUES
  (1, 0, 0, 1, 'E', 0), (1, 0, 0, 2, 'E', 1), (1, 0, 0, 3, 'V', 2);

INSERT INTO wfl_workflow (wfl_cmp_id, wfl_name, wfl_container_type) VALUES (1, 'Product Approval', 'CATALOG');

INSERT INTO wfl_step (stp_wfl_id, stp_name, stp_type) VALUES (1, 'Review', 'GENERAL');

INSERT INTO ctg_view (cvw_cmp_id, cvw_name, cvw_container_type, cvw_container_id, cvw_stp_id)
  VALUES (1, 'Review__Product Approval', 'CATALOG', -1, 1);

INSERT INTO ctg_view_attr_group (cva_cvw_id, cva_sub_view, cva_sub_view_value, cva_atg_id, cva_permission, cva_seq) VALUES
  (2, 0, 0, 1, 'V', 0), (2, 0, 0, 2, 'E', 1);
